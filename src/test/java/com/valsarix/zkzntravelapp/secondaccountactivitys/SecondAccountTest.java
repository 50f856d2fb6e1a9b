package com.valsarix.zkzntravelapp.secondaccountactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import stubs.backend.Backend;
import stubs.backend.SecondAccountApi;

public class SecondAccountTest extends AppTest {
    static final String PHONE = "13800000001";
    SecondAccountApi api = Backend.module(SecondAccountApi.class);

    @Before
    public void seeded() {
        api.seed();
        login();
    }

    static void click(View v) {
        v.performClick();
        settle();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The account screen as the wallet opens it for the seeded account. */
    ActivityController<SecondAccountBackCardInfoActivity> account() {
        SecondAccountApi.Account a = api.accounts.get("10001");
        prefs("userOpenAccountInfo").edit().putString("certNo", a.certNo).putString("bindMedium", a.bindMedium)
                .putString("bindMediumid", a.mediumId).putString("custName", a.custName).putString("creatrTime", a.createDate).commit();
        ActivityController<SecondAccountBackCardInfoActivity> c = Robolectric.buildActivity(SecondAccountBackCardInfoActivity.class).setup();
        settle();
        return c;
    }

    /** Amount typed on the transfer screen, then the pay password; returns the password screen. */
    static SecondAccountPwdCheckActivity transfer(SecondAccountBackCardInfoActivity card, View button, String amount) {
        click(button);
        SecondAccountChargeActivity charge = next(card, SecondAccountChargeActivity.class);
        charge.EDzhuanRuChange.setText(amount);
        click(charge.submitZhuanRu);
        return next(charge, SecondAccountPwdCheckActivity.class);
    }

    static void pay(SecondAccountPwdCheckActivity check, String pwd) {
        ((android.widget.EditText) check.findViewById(R.id.edPwd)).setText(pwd);
        click(check.findViewById(R.id.btnSubmit));
    }

    @Test
    public void movesMoneyInAndOutWithThePayPassword() {
        ActivityController<SecondAccountBackCardInfoActivity> c = account();
        SecondAccountBackCardInfoActivity card = c.get();
        assertEquals("50.00", card.moneyShow.getText().toString());

        SecondAccountPwdCheckActivity check = transfer(card, card.bankcardCharge, "10");
        pay(check, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        pay(check, "123456");
        SecondAccountChangeSuccessActivity done = next(check, SecondAccountChangeSuccessActivity.class);
        assertEquals("转入成功", done.titleName.getText().toString());
        assertEquals("10元", done.tvJInE.getText().toString());
        c.pause().resume();
        settle();
        assertEquals("60.00", card.moneyShow.getText().toString());

        pay(transfer(card, card.bankcardTixian, "25.5"), "123456");
        c.pause().resume();
        settle();
        assertEquals("34.50", card.moneyShow.getText().toString());
        assertEquals(100000 - 1000 + 2550, ((Number) api.cards.get("6222020200112233445").get("balance")).longValue());
    }

    @Test
    public void transferScreenRefusesAnOverdrawAndAsksForAMissingPayPassword() {
        SecondAccountBackCardInfoActivity card = account().get();
        click(card.bankcardTixian);
        SecondAccountChargeActivity charge = next(card, SecondAccountChargeActivity.class);
        assertEquals("622202********33445", charge.tvCard.getText().toString());
        charge.EDzhuanRuChange.setText("50.01");
        click(charge.submitZhuanRu);
        assertEquals("当前卡可转余额不足", ShadowToast.getTextOfLatestToast());

        api.payPwd.clear();
        charge.EDzhuanRuChange.setText("50");
        click(charge.submitZhuanRu);
        assertEquals("请设置支付密码", charge.tvHint.getText().toString());
        assertNull(shadowOf(charge).getNextStartedActivity());
    }

    @Test
    public void showsTheRecords() {
        SecondAccountBackCardInfoActivity card = account().get();
        click(card.bankcardDealrecord);
        SecondAccountDealRecordActivity records = next(card, SecondAccountDealRecordActivity.class);
        settle();
        ListView list = records.findViewById(R.id.lvRecord);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("转入  50.00元"));
    }

    @Test
    public void closesTheAccountOnceItIsEmpty() {
        SecondAccountBackCardInfoActivity card = account().get();
        click(card.bankcardSaccountinfo);
        SecondAccountInfoActivity info = next(card, SecondAccountInfoActivity.class);
        assertEquals("6231******5678", info.tvCardNo.getText().toString());
        click(info.copeCardNo);
        ClipboardManager cm = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6231000012345678", cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(info.btnXiaoKa);
        click(info.popupWindow.getContentView().findViewById(R.id.submitUnBind));
        assertEquals("账户仍有余额，请先转出后再销户", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());

        api.accounts.get("10001").balance = 0;
        click(info.btnXiaoKa);
        click(info.popupWindow.getContentView().findViewById(R.id.submitUnBind));
        assertEquals("销户成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing() && card.isFinishing());
        assertNull(api.accounts.get("10001"));
    }
}
