/*
 * Robolectric tests of the home screen and the function entries that
 * ActivityUtils.JumpToFuncationActivity dispatches by name. Each test starts MainActivity,
 * sometimes after login() or after writing city and login values into shared preferences, then
 * taps tiles or calls the dispatcher. It reads the activity, toast, popup or dialog that results.
 * The helpers find tiles by their text, and settle() or an idle looper runs posted work between
 * steps. These checks cover gating by login and city code, edited functions that survive a
 * restart, and the shop, banner and trip pages.
 */
package com.valsarix.zkzntravelapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.DSCardListActivity;
import com.valsarix.zkzntravelapp.activitys.EditFunctionActivity;
import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;
import com.valsarix.zkzntravelapp.activitys.OpenedLinesActivity;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;
import com.valsarix.zkzntravelapp.tb.TaoBaoMarketActivity;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

import org.junit.Test;
import stubs.backend.Backend;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * Returns a fully created home screen after settle() has run whatever its creation queued.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Every child of the group is cast to TextView, so a group holding any other view type throws
     * ClassCastException.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) list.add(((TextView) group.getChildAt(i)).getText().toString());
        return list;
    }

    /**
     * Returns the first child whose text matches exactly and fails the test if there is none, so a
     * missing tile shows up as an assertion error rather than a null.
     */
    private static View tile(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.equals(((TextView) group.getChildAt(i)).getText().toString())) return group.getChildAt(i);
        }
        throw new AssertionError("no tile " + text);
    }

    /** A click, then what it posts (ButterKnife takes one click a frame). */
    private static void click(Activity activity, int id) {
        // Idling the main looper after each tap runs what the click posted, which lets the next
        // click on this screen register.
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Returns null when nothing was started, and otherwise takes the intent off Robolectric's
     * queue, so each started screen can be read only once.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void cityIsShownAndFollowsTheLocationBroadcast() {
        MainActivity activity = start();
        TextView city = activity.findViewById(R.id.tv_city);
        assertEquals("鹤壁市", city.getText().toString());
        activity.sendBroadcast(new Intent("com.homefragment.currentcity").putExtra("cityName", "许昌市"));
        settle();
        assertEquals("许昌市", city.getText().toString());
    }

    @Test
    public void editedFunctionsShowOnHomeAndSurviveARestart() {
        // The controller is kept so the same home screen can be paused and resumed after editing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        tile(home.findViewById(R.id.ll_function), "全部").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(EditFunctionActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<EditFunctionActivity> edit = Robolectric.buildActivity(EditFunctionActivity.class, intent).setup();
        EditFunctionActivity e = edit.get();
        // edit_tv switches editing on. rl_transit is tapped twice, so its second tap undoes the
        // first and the edit ends with two picks.
        click(e, R.id.edit_tv);
        click(e, R.id.rl_transit);
        click(e, R.id.rl_erwerma);
        click(e, R.id.rl_finefood);
        click(e, R.id.rl_transit);
        // Leaving while still editing is refused with a toast and the screen stays open; leaving
        // only works after edit_tv is tapped again.
        click(e, R.id.edit_back);
        assertEquals("请先完成编辑", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        click(e, R.id.edit_tv);
        click(e, R.id.edit_back);
        assertTrue(e.isFinishing());

        // Pausing and resuming makes home rebuild its function row from the saved edit.
        controller.pause().resume();
        assertEquals(List.of("乘车码", "美食", "全部"), texts(home.findViewById(R.id.ll_function)));
        // A newly started MainActivity shows the same row, so the edit was persisted and not only
        // held in memory.
        assertEquals(List.of("乘车码", "美食", "全部"), texts(start().findViewById(R.id.ll_function)));
    }

    @Test
    public void tilesAreGatedByLoginAndCity() {
        MainActivity home = start();
        // Switches to the bus tab, then idles so its tiles are in place before they are searched.
        home.findViewById(R.id.rb_bus).performClick();
        shadowOf(home.getMainLooper()).idle();
        tile(home.findViewById(R.id.ll_tiles), "已开线路").performClick();
        assertEquals(OpenedLinesActivity.class.getName(), next(home));
        // 卡包 needs a logged-in user; at this point no login() has been done, so the dispatcher
        // starts the login entry screen.
        ActivityUtils.JumpToFuncationActivity(home, "卡包");
        assertEquals(LoginEntryActivity.class.getName(), next(home));
        // The city code is written to the "locaiton" preference file, which the dispatcher reads
        // to gate functions by region.
        prefs("locaiton").edit().putString("cityCode", "411122").commit();
        ActivityUtils.JumpToFuncationActivity(home, "实时公交");
        assertEquals("本区域暂未开通", ShadowToast.getTextOfLatestToast());
        // A name the dispatcher does not know falls through to a toast that says the function is
        // still in development.
        ActivityUtils.JumpToFuncationActivity(home, "不存在的功能");
        assertEquals("功能正在开发中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardTopUpReadsTheCityCardOrOffersToClaimOne() {
        MainActivity home = start();
        // Logs in as user 10002 with a ticket the stub backend really issued; for that user the
        // top-up entry shows a popup offering 去领卡 instead of the card reader.
        prefs("logininfo").edit().putString("loginId", "10002").putString("ticket", Backend.start().issueTicket("10002")).commit();
        ActivityUtils.JumpToFuncationActivity(home, "贴卡充值");
        settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("去领卡", ((TextView) popup.findViewById(R.id.submit)).getText().toString());
        popup.findViewById(R.id.submit).performClick();
        assertEquals(DSCardListActivity.class.getName(), next(home));
        // After login() the same entry goes straight to the Hebi card reading screen.
        login();
        ActivityUtils.JumpToFuncationActivity(home, "贴卡充值");
        settle();
        assertEquals(HbNFCReadCardActivity.class.getName(), next(home));
    }

    @Test
    public void customBusOpensOnlyWhereTheCityHasIt() {
        login();
        MainActivity home = start();
        ActivityUtils.JumpToFuncationActivity(home, "定制公交");
        settle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("定制公交", intent.getStringExtra("item"));
        // With city code 411000 the entry is refused. The toast ends in a full-width "！", unlike
        // the one for 实时公交.
        prefs("locaiton").edit().putString("cityCode", "411000").commit();
        ActivityUtils.JumpToFuncationActivity(home, "定制公交");
        settle();
        assertEquals("本区域暂未开通！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meituanShowsItsNoticeOnceThenOpens() {
        login();
        MainActivity home = start();
        ActivityUtils.JumpToFuncationActivity(home, "美食");
        // The first tap on 美食 shows a notice before anything opens, and the page only opens after
        // the positive button is pressed.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(notice).getMessage().toString().startsWith("本服务由美团提供"));
        press(notice, AlertDialog.BUTTON_POSITIVE);
        settle();
        Intent meituan = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meituan.getAction());
        assertTrue(meituan.getDataString().startsWith("https://h5.bus-service.example:9022/meituan/food?deviceHash="));

        // Clearing the recorded dialogs lets the null check below prove that the second tap showed
        // no notice.
        ShadowAlertDialog.reset();
        ActivityUtils.JumpToFuncationActivity(home, "美食");
        settle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void shopListsGoodsAndOpensOne() {
        login();
        MainActivity home = start();
        ActivityUtils.JumpToFuncationActivity(home, "商城");
        // Creates the shop from the intent that the 商城 entry started.
        TaoBaoMarketActivity shop = Robolectric.buildActivity(TaoBaoMarketActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(List.of("公交卡套  ￥9.90", "保温杯  ￥39.00"), texts(shop.findViewById(R.id.ll_recommend)));
        assertEquals(List.of("全部", "出行好物", "生活日用"), texts(shop.findViewById(R.id.ll_tabs)));
        LinearLayout goods = shop.findViewById(R.id.ll_goods);
        // Under the 全部 tab three goods are listed; choosing 生活日用 narrows the list to one.
        assertEquals(3, goods.getChildCount());
        tile(shop.findViewById(R.id.ll_tabs), "生活日用").performClick();
        settle();
        assertEquals(List.of("保温杯  ￥39.00"), texts(goods));
        goods.getChildAt(0).performClick();
        settle();
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The detail page URL carries the good's numIid.
        assertEquals("https://h5.bus-service.example:9022/goods/detail.html?numIid=9003", page.getStringExtra("url"));
    }

    @Test
    public void bannersAndTripsOpenTheirPages() {
        MainActivity home = start();
        LinearLayout banners = home.findViewById(R.id.ll_banner);
        // The first banner opens a WebViewActivity whose item is 轮播图.
        banners.getChildAt(0).performClick();
        Intent banner = shadowOf(home).getNextStartedActivity();
        assertEquals("轮播图", banner.getStringExtra("item"));
        assertEquals("https://h5.bus-service.example:9022/banner/qrcode.html", banner.getStringExtra("url"));
        ((LinearLayout) home.findViewById(R.id.ll_travel)).getChildAt(1).performClick();
        Intent trip = shadowOf(home).getNextStartedActivity();
        assertEquals("游玩h5", trip.getStringExtra("item"));
        assertEquals("32", trip.getStringExtra("id"));
        assertEquals("淇河湿地公园", trip.getStringExtra("title"));
    }
}
