/*
 * Robolectric tests of the 我的 tab, each started through MineTab.open() and tapped with
 * MineTab.tap. They cover three states: logged out, where entries lead to login and the settings
 * screen stores an ad choice; logged in, where a pull refresh reloads the user from the stub
 * backend and each entry opens its own screen; and a forged ticket, which ends the session.
 */
package com.valsarix.zkzntravelapp.fragment;

import static com.valsarix.zkzntravelapp.fragment.MineTab.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.*;
import com.valsarix.zkzntravelapp.tb.TaoBaoMarketActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubs.backend.Backend;
import stubs.backend.UserApi;

public class MineFragmentTest extends AppTest {

    @Test
    public void loggedOutTheTabAsksToLogInAndSettingsSwitchAdsOff() {
        // No login() is done, so the tab shows 未登录, and the gift, portrait and union card entries
        // all open the login entry screen.
        MainActivity main = MineTab.open();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        assertEquals(LoginEntryActivity.class.getName(), tap(main, R.id.ll_gift).getComponent().getClassName());
        assertEquals(LoginEntryActivity.class.getName(), tap(main, R.id.iv_protrait).getComponent().getClassName());
        assertEquals(LoginEntryActivity.class.getName(), tap(main, R.id.ll_union_card).getComponent().getClassName());

        GuangGaoActivity ads = MineTab.open(main, R.id.setting, GuangGaoActivity.class);
        ((Switch) ads.findViewById(R.id.isswitch)).performClick();
        // Choosing the third option in the dialog that the switch shows stores 永久 under the
        // "guanggaotime" preference key as spelled.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        settle();
        assertEquals("永久", prefs("guanggaotime").getString("gaunggaotianshu", ""));
    }

    @Test
    public void pullingRefreshesTheUserAndEachEntryOpensItsScreen() {
        login();
        MainActivity main = MineTab.open();
        assertEquals("未实名", ((TextView) main.findViewById(R.id.tvIsRealName)).getText().toString());
        // The stub backend's first user is edited directly, so the refresh below returns the
        // changed real-name state.
        Map<String, Object> user = Backend.module(UserApi.class).users.get(0);
        user.put("isRealName", "1");
        ((SmartRefreshLayout) main.findViewById(R.id.swipeRLayout)).autoRefresh();
        // Advances the main looper two seconds of clock so the refresh that autoRefresh started
        // can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // The stub's value is restored before the assert, which therefore checks the label the
        // refresh already set rather than fresh data.
        user.put("isRealName", "0");
        assertEquals("已实名", ((TextView) main.findViewById(R.id.tvIsRealName)).getText().toString());
        // Pairs each view id on the tab with the activity that a tap on it must start; several
        // entries share WebViewActivity and differ only by extras.
        Object[][] entries = {
                {R.id.iv_protrait, UserProtraitModifyActivity.class}, {R.id.userinfo, UserInfoActivity.class},
                {R.id.rl_mine_info, UserInfoActivity.class}, {R.id.ll_mycollect, MyCollectActivity.class},
                {R.id.ll_gift, WelcomeHasGiftActivity.class}, {R.id.ll_YiKaTong, CardBagsActivity.class},
                {R.id.tv_mine_integral, WebViewActivity.class}, {R.id.ll_ai, AICustomerServiceActivity.class},
                {R.id.ll_message, SystemMessageListActivity.class}, {R.id.ll_minefunc_shop, TaoBaoMarketActivity.class},
                {R.id.ll_mine_cardcoupon, WebViewActivity.class}, {R.id.ll_aboutus, HelpAndFaceBackActivity.class},
                {R.id.ll_ecard_deal, BalenceChangeActivity.class}, {R.id.ll_union_card, WebViewActivity.class},
        };
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), tap(main, (Integer) entry[0]).getComponent().getClassName());
        }
        // Each tap is repeated because tap consumes the started intent, and these checks read its
        // extras.
        assertEquals("积分", tap(main, R.id.tv_mine_integral).getStringExtra("item"));
        assertEquals("卡券", tap(main, R.id.ll_mine_cardcoupon).getStringExtra("item"));
        assertEquals("漯河企业一卡通", tap(main, R.id.ll_union_card).getStringExtra("item"));
        assertEquals(1, tap(main, R.id.ll_message).getIntExtra("messageType", 0));
    }

    @Test
    public void aTicketTheServerDidNotIssueLogsOutToLogin() {
        // The loginId and ticket are stored before the tab opens; the ticket was never issued by
        // the backend, so opening the tab shows an expired-login toast, clears the ticket and
        // starts the login entry screen.
        prefs("logininfo").edit().putString("loginId", "10001").putString("ticket", "forged").commit();
        MainActivity main = MineTab.open();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs("logininfo").getString("ticket", ""));
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
