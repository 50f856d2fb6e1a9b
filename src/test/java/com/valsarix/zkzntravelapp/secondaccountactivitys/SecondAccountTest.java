/*
 * Runs the 二类户 account screens end to end against the SecondAccountApi module: opening an account,
 * refusing bad ID or SMS input, moving money in and out with the pay password, listing records and
 * closing an empty account. Before each test the module is seeded and the user logged in. The
 * helpers click and then settle, build each screen from the intent its caller started, and hand
 * results back to screens that started others for a result.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.BalenceChangeActivity;
import com.valsarix.zkzntravelapp.fragment.MineTab;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubs.backend.Backend;
import stubs.backend.SecondAccountApi;

public class SecondAccountTest extends AppTest {
    /**
     * The number whose SMS code the backend keeps in smsCodes; the tests read the code from there.
     */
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
        // Builds cls from the last started intent without checking that the intent names cls;
        // getNextStartedActivity consumes the intent, so each started screen can be taken once.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Opens the screen from started for a result, acts on it, and hands its result back. */
    static <T extends Activity> void forResult(Activity from, Class<T> cls, Consumer<T> act) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        T to = Robolectric.buildActivity(cls, r.intent).setup().get();
        settle();
        act.accept(to);
        // Passes the target's result code and data to the starting screen's onActivityResult,
        // matched through the same intent; without it the form never learns the chosen job or
        // bank.
        shadowOf(from).receiveResult(r.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    static void pickDate(View field, int year) {
        click(field);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so 2040 gives 2040-01-01, as the opening test asserts.
        d.updateDate(year, 0, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The opening form from the intro screen, filled in but for the SMS code. */
    static SecondAccountTianUserInfoActivity form(String certNo) {
        SecondAccountOpenActivity open = fromWallet(SecondAccountOpenActivity.class).get();
        click(open.btnToWriteOpenUserInfo);
        SecondAccountTianUserInfoActivity form = next(open, SecondAccountTianUserInfoActivity.class);
        form.edName.setText("李四");
        click(form.ivSexNv);
        form.edIdcard.setText(certNo);
        pickDate(form.edIdcardvalitateQian, 2020);
        pickDate(form.edIdcardvalitateHou, 2040);
        click(form.edJob);
        // Position 1 is the list's second row; here it yields 专业技术人员, and for the bank below
        // 中国建设银行.
        forResult(form, UserJobChooseActivity.class, jobs -> jobs.lvJob.performItemClick(null, 1, 1));
        form.edCardno.setText("6217000010002233445");
        form.tvKaiHuHang.performClick();
        forResult(form, SAccountChooseKaiHuBankActivity.class, banks -> banks.LView.performItemClick(null, 1, 1));
        click(form.checkbox);
        // Requests the SMS code; the form comes back with the code field still empty for the
        // caller to fill.
        click(form.getSms);
        return form;
    }

    /** What the wallet's 二类户 entry opens, the wallet reached from the app's start by the 我的 tab's 钱包 entry. */
    static <T extends Activity> ActivityController<T> fromWallet(Class<T> cls) {
        // The 二类户 entry opens the intro screen when user 10001 has no account and the card info
        // screen when one exists, which is why the expected class is asserted.
        BalenceChangeActivity wallet = MineTab.open(MineTab.open(), R.id.ll_ecard_deal, BalenceChangeActivity.class);
        wallet.findViewById(R.id.tvTwoAccount).performClick();
        settle();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The controller is returned so tests can pause and resume the screen to make it show
        // fresh figures.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c;
    }

    @Test
    public void opensAnAccountThroughEveryStep() {
        // Removing the seeded account of user 10001 makes the wallet lead to opening one.
        api.accounts.remove("10001");
        SecondAccountTianUserInfoActivity form = form("410602199202021234");
        assertEquals("专业技术人员", form.edJob.getText().toString());
        assertEquals("中国建设银行", form.tvKaiHuHang.getText().toString());
        assertEquals("2040-01-01", form.edIdcardvalitateHou.getText().toString());
        click(form.btnOpenAccount);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(api.accounts.get("10001"));

        form.edUsersms.setText(api.smsCodes.get(PHONE));
        click(form.btnOpenAccount);
        SecondAccountApi.Account a = api.accounts.get("10001");
        assertEquals("李四", a.custName);
        // The new account's mediumId is kept in the userOpenAccountInfo prefs as bindMediumid and
        // is the card number shown later.
        assertEquals(a.mediumId, prefs("userOpenAccountInfo").getString("bindMediumid", ""));
        SecondAccountOpenSuccessActivity done = next(form, SecondAccountOpenSuccessActivity.class);
        assertEquals(View.GONE, done.llSongQuan.getVisibility());
        click(done.finish);
        SecondAccountBackCardInfoActivity card = next(done, SecondAccountBackCardInfoActivity.class);
        settle();
        assertEquals("卡号：" + a.mediumId, card.cardNo.getText().toString());
        assertEquals("0.00", card.moneyShow.getText().toString());
    }

    @Test
    public void refusesAShortIdNumberAndAWrongSmsCode() {
        api.accounts.remove("10001");
        // The ID number has 17 digits, one short of 18; its length check refuses even though the
        // SMS code is right.
        SecondAccountTianUserInfoActivity form = form("41060219920202123");
        form.edUsersms.setText(api.smsCodes.get(PHONE));
        click(form.btnOpenAccount);
        assertEquals("身份证号长度有误", ShadowToast.getTextOfLatestToast());
        form.edIdcard.setText("410602199202021234");
        // Prefixing 1 spoils the code while the ID is now valid, so only the code check can
        // refuse.
        form.edUsersms.setText("1" + api.smsCodes.get(PHONE));
        click(form.btnOpenAccount);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(api.accounts.get("10001"));
        click(form.findViewById(R.id.tvSupportBank));
        SecondAccountBankCardActivity banks = next(form, SecondAccountBankCardActivity.class);
        settle();
        assertEquals(4, banks.rView.getAdapter().getItemCount());
    }

    /** Amount typed on the transfer screen, then the pay password; returns the password screen. */
    static SecondAccountPwdCheckActivity transfer(SecondAccountBackCardInfoActivity card, View button, String amount) {
        // One charge screen serves both directions; the button passed in picks it, bankcardCharge
        // to move money in and bankcardTixian to move it out.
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
        ActivityController<SecondAccountBackCardInfoActivity> c = fromWallet(SecondAccountBackCardInfoActivity.class);
        SecondAccountBackCardInfoActivity card = c.get();
        assertEquals("50.00", card.moneyShow.getText().toString());

        SecondAccountPwdCheckActivity check = transfer(card, card.bankcardCharge, "10");
        // A wrong pay password only raises a toast and leaves the password screen open for another
        // try.
        pay(check, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        pay(check, "123456");
        SecondAccountChangeSuccessActivity done = next(check, SecondAccountChangeSuccessActivity.class);
        assertEquals("转入成功", done.titleName.getText().toString());
        assertEquals("10元", done.tvJInE.getText().toString());
        // Pausing and resuming makes the card screen reload its balance: 50.00 plus the 10 moved
        // in gives 60.00.
        c.pause().resume();
        settle();
        assertEquals("60.00", card.moneyShow.getText().toString());

        pay(transfer(card, card.bankcardTixian, "25.5"), "123456");
        c.pause().resume();
        settle();
        assertEquals("34.50", card.moneyShow.getText().toString());
        // The bank card is counted in cents: 100000 (1000.00) loses 1000 for the 10.00 moved in
        // and gains 2550 for the 25.50 moved out, matching 60.00 - 25.50 = 34.50 above.
        assertEquals(100000 - 1000 + 2550, ((Number) api.cards.get("6222020200112233445").get("balance")).longValue());
    }

    @Test
    public void transferScreenRefusesAnOverdrawAndAsksForAMissingPayPassword() {
        SecondAccountBackCardInfoActivity card = fromWallet(SecondAccountBackCardInfoActivity.class).get();
        click(card.bankcardTixian);
        SecondAccountChargeActivity charge = next(card, SecondAccountChargeActivity.class);
        // The linked bank card shows only its first 6 and last 5 digits.
        assertEquals("622202********33445", charge.tvCard.getText().toString());
        click(charge.submitZhuanRu);
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        // 50.01 is one cent over the 50.00 balance, so the amount is refused before any password
        // is asked.
        charge.EDzhuanRuChange.setText("50.01");
        click(charge.submitZhuanRu);
        assertEquals("当前卡可转余额不足", ShadowToast.getTextOfLatestToast());

        // With no pay password on record, a valid amount shows a hint instead of opening the
        // password screen.
        api.payPwd.clear();
        charge.EDzhuanRuChange.setText("50");
        click(charge.submitZhuanRu);
        assertEquals("请设置支付密码", charge.tvHint.getText().toString());
        assertNull(shadowOf(charge).getNextStartedActivity());
    }

    @Test
    public void showsTheRecords() {
        SecondAccountBackCardInfoActivity card = fromWallet(SecondAccountBackCardInfoActivity.class).get();
        click(card.bankcardDealrecord);
        SecondAccountDealRecordActivity records = next(card, SecondAccountDealRecordActivity.class);
        settle();
        ListView list = records.findViewById(R.id.lvRecord);
        // The seeded account holds one record, the 50.00 moved in.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("转入  50.00元"));
    }

    @Test
    public void closesTheAccountOnceItIsEmpty() {
        SecondAccountBackCardInfoActivity card = fromWallet(SecondAccountBackCardInfoActivity.class).get();
        click(card.bankcardSaccountinfo);
        SecondAccountInfoActivity info = next(card, SecondAccountInfoActivity.class);
        // Only the first 4 and last 4 digits are shown, but the copy button puts the full number
        // on the clipboard.
        assertEquals("6231******5678", info.tvCardNo.getText().toString());
        click(info.copeCardNo);
        ClipboardManager cm = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6231000012345678", cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(info.btnXiaoKa);
        click(info.popupWindow.getContentView().findViewById(R.id.submitUnBind));
        assertEquals("账户仍有余额，请先转出后再销户", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());

        // Emptying the balance on the backend lets the same two clicks succeed.
        api.accounts.get("10001").balance = 0;
        click(info.btnXiaoKa);
        click(info.popupWindow.getContentView().findViewById(R.id.submitUnBind));
        assertEquals("销户成功", ShadowToast.getTextOfLatestToast());
        // Closing finishes both the info screen and the card screen beneath it, and the backend
        // drops the account.
        assertTrue(info.isFinishing() && card.isFinishing());
        assertNull(api.accounts.get("10001"));
        // With the account gone, the wallet entry opens the intro screen again.
        fromWallet(SecondAccountOpenActivity.class);
    }
}
