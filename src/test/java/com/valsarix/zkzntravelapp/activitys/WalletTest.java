/*
 * Tests the wallet screens: a top-up that only counts once paid and then shows in the deals list,
 * a withdrawal bounded by the balance, the links to the second account, the card bag and ride
 * tickets, and the bind-card success screen. The navigation and payment helpers come from
 * CardBagsTest, and every test logs in first. balance opens a fresh wallet each time, so the
 * number it reads comes from the backend stub and not from an earlier screen state.
 */
package com.valsarix.zkzntravelapp.activitys;

import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.awaitToast;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.click;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.confirmPayment;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.next;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.open;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.row;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.text;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.toast;
import static com.valsarix.zkzntravelapp.activitys.CardBagsTest.topUpUnpaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.secondaccountactivitys.SecondAccountBackCardInfoActivity;

import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;

import stubs.backend.Backend;
import stubs.backend.SecondAccountApi;

public class WalletTest extends AppTest {

    @Before
    public void setUp() {
        login();
    }

    private static BigDecimal balance() {
        // Parses the shown balance as a BigDecimal; equals compares scale too, so the expected
        // sums must keep the scale the wallet prints (100.00 is not equal to 100.0).
        return new BigDecimal(text(open(BalenceChangeActivity.class), R.id.tvChange));
    }

    @Test
    public void topUpCountsOnlyOncePaidAndShowsInTheDealsWithItsDetails() throws Exception {
        BalenceChangeActivity wallet = open(BalenceChangeActivity.class);
        BigDecimal before = new BigDecimal(text(wallet, R.id.tvChange));
        click(wallet, R.id.tv_chongzhi);
        // Tapping top-up reveals the amount panel; the finish button then opens the pay screen.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.llShow).getVisibility());
        click(wallet, R.id.btnFinish);
        Activity pay = next(wallet);
        // Picks the amount tile through the CardBagsTest helper; the balance is later expected to
        // grow by 100.00.
        topUpUnpaid(pay, R.id.tvFivePrice);
        click(pay, R.id.weixinPay);
        click(pay, R.id.btnReCharge);
        // The WeChat route stops at a toast because no WeChat app is installed, and the balance
        // stays as it was.
        assertEquals("请先安装微信", toast());
        assertEquals(before, balance());
        // Only after confirmPayment does the wallet count the top-up; a balance of 20.00, for
        // example, becomes 120.00.
        confirmPayment();
        assertEquals(before.add(new BigDecimal("100.00")), balance());

        click(wallet, R.id.tvDealInfo);
        Activity deals = next(wallet);
        assertTrue(text(deals, R.id.tvHeader).startsWith("充值合计："));
        // Finds the deals row whose money is 100.00 and takes its orderNo, which must reappear on
        // the detail screen that the row opens.
        String orderNo = (String) row(deals, "money", "100.00", true).get("orderNo");
        Activity deal = next(deals);
        assertEquals(orderNo, text(deal, R.id.tvRandomNo));
        assertEquals("充值", text(deal, R.id.tvDealType));
        // The pay type shown comes from the recorded deal, not from the WeChat button tapped
        // above.
        assertEquals("支付宝", text(deal, R.id.tvPayType));
    }

    @Test
    public void withdrawsWithinTheBalanceOnly() {
        BalenceChangeActivity wallet = open(BalenceChangeActivity.class);
        BigDecimal before = new BigDecimal(text(wallet, R.id.tvChange));
        click(wallet, R.id.tvtixian);
        Activity tiXian = next(wallet);
        assertEquals("可提现余额：" + before + "元", text(tiXian, R.id.tvTiXianBalance));
        EditText money = tiXian.findViewById(R.id.editTiXian);
        // One cent more than the balance, such as 50.01 against 50.00, is refused with a toast.
        money.setText(before.add(new BigDecimal("0.01")).toString());
        click(tiXian, R.id.btnTiXian);
        assertEquals("提现金额不能大于余额", toast());
        money.setText("1");
        click(tiXian, R.id.btnTiXian);
        // A withdrawal of 1 succeeds and closes the screen; a fresh wallet then shows the balance
        // less one, with the same scale.
        assertEquals("提现成功", toast());
        assertTrue(tiXian.isFinishing());
        assertEquals(before.subtract(BigDecimal.ONE), balance());
    }

    @Test
    public void walletLeadsToTheSecondAccountItHasTheCardBagAndRideTickets() {
        // Seeding the second-account stub gives the user an opened account, whose bound medium the
        // tap saves in the userOpenAccountInfo preferences.
        Backend.module(SecondAccountApi.class).seed();
        BalenceChangeActivity wallet = open(BalenceChangeActivity.class);
        click(wallet, R.id.tvTwoAccount);
        assertEquals("6222020200112233445", prefs("userOpenAccountInfo").getString("bindMedium", ""));
        assertEquals(SecondAccountBackCardInfoActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        click(wallet, R.id.tvCardBags);
        assertEquals(CardBagsActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        click(wallet, R.id.tvChengcheQuan);
        Intent web = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The ride ticket link opens the shared WebViewActivity with its item extra, not a screen
        // of its own.
        assertEquals("乘车券", web.getStringExtra("item"));
    }

    @Test
    public void bindCardSuccessClosesOnDone() {
        Activity done = open(BindBankCardSuccessActivity.class);
        click(done, R.id.btnComplete);
        assertTrue(done.isFinishing());
    }
}
