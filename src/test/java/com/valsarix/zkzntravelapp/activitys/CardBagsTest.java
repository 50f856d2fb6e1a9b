/*
 * Tests the card bag: month and week cards with their rides, an e-card's ride record, refund and
 * top-up, the month bill, and claiming an e-card. A top-up stays unpaid until confirmPayment posts
 * the payment server's notification to the stub backend. The static helpers are package-visible so
 * other tests can reuse them. jump opens a home-grid function, next follows the last started
 * screen, row finds and optionally clicks a list row by one of its map values, and awaitToast
 * polls for the answer of the pay thread.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubs.backend.Backend;
import stubs.backend.Payments;

public class CardBagsTest extends AppTest {

    @Before
    public void setUp() {
        login();
    }

    /** Starts the screen the activity started last, and waits for its requests. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) classOf(intent), intent).setup().get();
        settle();
        return a;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A started screen whose class cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The app from its start, then a function of the home grid as the dispatcher opens it. */
    static <T extends Activity> T jump(String function) {
        MainActivity home = open(MainActivity.class);
        ActivityUtils.JumpToFuncationActivity(home, function);
        // Waits after dispatching so any requests the dispatcher makes finish before the started
        // screen is built.
        settle();
        return (T) next(home);
    }

    static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        settle();
        return a;
    }

    /** The row of a list screen whose value of key is value; it is clicked when click. */
    static Map row(Activity a, String key, String value, boolean click) {
        ListView list = a.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Map row = (Map) list.getAdapter().getItem(i);
            if (value.equals(row.get(key))) {
                // Passes the position as both position and id. settle runs whether or not the row
                // was clicked.
                if (click) list.performItemClick(null, i, i);
                settle();
                return row;
            }
        }
        throw new AssertionError("no row " + value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the pay thread's answer, shown as a toast. */
    static void awaitToast(String text) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, which is about five seconds. Each round idles the
        // main looper, so a toast posted by the pay thread gets shown. The final assert reports
        // the mismatch if the time runs out.
        for (int i = 0; i < 500 && !text.equals(toast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(text, toast());
    }

    /** Alipay takes the payment of the newest order: its server tells the backend. */
    static void confirmPayment() throws IOException {
        Map<String, Runnable> unpaid = Backend.module(Payments.class).unpaid;
        // Takes the last key in the unpaid map's iteration order as the newest order.
        String orderNo = new ArrayList<>(unpaid.keySet()).get(unpaid.size() - 1);
        // The notification body is {"params":{"orderNo":…}}. The response is closed at once,
        // because only the backend's side effect matters.
        new OkHttpClient().newCall(new Request.Builder().url("https://api.example:9080/zkcx_api/pay/notify")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"params\":{\"orderNo\":\"" + orderNo + "\"}}"))
                .build()).execute().close();
    }

    /** Chooses nothing, then 0, then a tile, and pays: each refused or unpaid. */
    static void topUpUnpaid(Activity pay, int tile) throws InterruptedException {
        // A tap with no amount and a tap with 0 typed are both refused with the same toast. Only a
        // price tile reaches payment, and that payment ends unpaid.
        click(pay, R.id.btnReCharge);
        assertEquals("请选择或输入充值金额", toast());
        ((EditText) pay.findViewById(R.id.editChange)).setText("0");
        click(pay, R.id.btnReCharge);
        assertEquals("请选择或输入充值金额", toast());
        click(pay, tile);
        click(pay, R.id.btnReCharge);
        awaitToast("支付未完成");
    }

    /**
     * Opens the e-card from the card bag and returns its balance without the 余额: prefix, for
     * example 12.50.
     */
    private static String eCardBalance(CardBagsActivity bags) {
        row(bags, "cardName", "鹤壁公交电子卡", true);
        return text(next(bags), R.id.tvIcCardYuE).replace("余额: ", "");
    }

    @Test
    public void monthCardShowsItsDaysAndRidesAndAUsedUpCardRefusesToRide() {
        CardBagsActivity bags = jump("卡包");
        row(bags, "cardName", "鹤壁公交月卡", true);
        Activity info = next(bags);
        assertEquals("剩余52次", text(info, R.id.tvCiShu));
        assertEquals("天月卡优惠", text(info, R.id.tvYouHui));
        assertEquals(View.VISIBLE, info.findViewById(R.id.llShengYuTianShu).getVisibility());
        click(info, R.id.btnRidingRecord);
        Activity rides = next(info);
        assertEquals(2, ((ListView) rides.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("12路", row(rides, "rideTime", "2024-05-06 18:05:33", false).get("lineName"));

        row(bags, "cardName", "鹤壁公交周卡", true);
        info = next(bags);
        assertEquals("0", text(info, R.id.tvLeftDaySum));
        click(info, R.id.btnSaoMa);
        assertEquals("该卡次数已用完", toast());
    }

    @Test
    public void eCardShowsItsRidesAndRefundsItsWholeBalanceOnce() {
        CardBagsActivity bags = jump("卡包");
        row(bags, "cardName", "鹤壁公交电子卡", true);
        Activity info = next(bags);
        click(info, R.id.tvIccardRidingRecord);
        assertEquals("1.50", row(next(info), "lineName", "8路", false).get("money"));

        String balance = text(info, R.id.tvIcCardYuE).replace("余额: ", "");
        assertTrue(Double.parseDouble(balance) > 0);
        click(info, R.id.tvIccardTuiKuan);
        Activity refund = next(info);
        click(refund, R.id.btnTuiKuan);
        assertEquals("退款成功，" + balance + "元将原路退回", toast());
        assertTrue(refund.isFinishing());
        row(bags, "cardName", "鹤壁公交电子卡", true);
        info = next(bags);
        assertEquals("余额: 0.00", text(info, R.id.tvIcCardYuE));
        click(info, R.id.tvIccardTuiKuan);
        assertEquals("该卡余额不足，暂不支持退款", toast());
    }

    @Test
    public void eCardTopUpCountsOnlyOncePaidAndTheMonthBillSumsItsTopUps() throws Exception {
        CardBagsActivity bags = jump("卡包");
        // BigDecimal keeps the two decimals of the shown balance. For example, 12.50 plus 30.00
        // gives 42.50, which matches the screen's text exactly.
        BigDecimal before = new BigDecimal(eCardBalance(bags));
        row(bags, "cardName", "鹤壁公交电子卡", true);
        Activity info = next(bags);
        click(info, R.id.tvIccardChongZhi);
        // Tops up with the tvThreePrice tile, which adds 30.00 once paid. While the payment is
        // unconfirmed the balance must not change.
        topUpUnpaid(next(info), R.id.tvThreePrice);
        assertEquals(before.toString(), eCardBalance(bags));
        confirmPayment();
        assertEquals(before.add(new BigDecimal("30.00")).toString(), eCardBalance(bags));

        // The month bill lists this top-up as its first row. Its 充值 rows, summed at scale 2, must
        // match the end of the header.
        MonthBillActivity bill = jump("月账单");
        ListView list = bill.findViewById(R.id.listView);
        Map first = (Map) list.getAdapter().getItem(0);
        assertEquals("充值", first.get("type"));
        assertEquals("30.00", first.get("money"));
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Map r = (Map) list.getAdapter().getItem(i);
            if ("充值".equals(r.get("type"))) sum = sum.add(new BigDecimal((String) r.get("money")));
        }
        assertTrue(text(bill, R.id.tvHeader).endsWith(" 充值合计：" + sum + "元"));
    }

    @Test
    public void claimsAnECardOnceAndItJoinsTheCardBagAndTheTopUpChoice() {
        DSCardListActivity list = jump("电子卡办理");
        row(list, "cardName", "漯河公交电子卡", true);
        // Clicking an unclaimed card asks for confirmation. After the positive button the row's
        // state reads 已领取, and a second click is refused.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("领卡成功", toast());
        assertEquals("已领取", row(list, "cardName", "漯河公交电子卡", false).get("state"));
        row(list, "cardName", "漯河公交电子卡", true);
        assertEquals("您已领取该城市的电子卡", toast());
        assertEquals("0.00", row(open(CardBagsActivity.class), "cardName", "漯河公交电子卡", false).get("cardBalance"));

        Activity pay = jump("电子卡充值");
        // The top-up screen starts on the Hebi e-card. Item 1 of the card picker switches it to
        // the newly claimed Luohe card with a 0.00 balance.
        assertTrue(text(pay, R.id.cardChongZhiName).startsWith("鹤壁公交电子卡"));
        click(pay, R.id.rlHasCard);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("漯河公交电子卡  余额：0.00元", text(pay, R.id.cardChongZhiName));
    }
}
