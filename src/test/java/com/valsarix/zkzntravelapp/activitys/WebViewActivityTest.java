/*
 * Checks the pages that WebViewActivity and its sibling web screens load for each home function,
 * and the JavaScript bridge those pages call: payment, sharing, custom bus jumps, session hand-off
 * and logout. home starts the main screen and then writes a fixed location. open dispatches a
 * function and builds the started screen from its intent, and loaded reads the last URL from the
 * shadow web view. bridge first reports a page start for a URL to the web view client and then
 * fetches the object registered under ZkcxAPP, so the tests exercise the bridge as the page at
 * that URL sees it. fromWeChat sends a pay result through the WeChat SDK to the app's pay entry.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.wxapi.WXPayEntryActivity;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WebViewActivityTest extends AppTest {

    /** The home screen as the app starts, with a located phone. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The location is written after the start because the main screen's start writes its own
        // location to these preferences.
        prefs("SPLocation").edit().putString("Longitude", "114.29").putString("Latitude", "35.75").commit();
        return home;
    }

    /** The screen a function of the home screen opens. */
    static <T extends Activity> T open(Activity home, String function, Class<T> cls) {
        ActivityUtils.JumpToFuncationActivity(home, function);
        // Settling before the started intent is read lets the work that the dispatch posted run
        // first.
        settle();
        return Screens.next(home, cls);
    }

    static WebViewActivity open(Activity home, String function) {
        return open(home, function, WebViewActivity.class);
    }

    /** The web view opened with an item, as the screens that open it send it. */
    static WebViewActivity open(String item) {
        // Builds the screen straight from an intent that carries only the item extra, without the
        // home dispatcher.
        return Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("item", item)).setup().get();
    }

    static String loaded(WebViewActivity a) {
        return shadowOf((android.webkit.WebView) a.wvContent.getView()).getLastLoadedUrl();
    }

    /** The page's bridge, once the loaded page has started. */
    static WebViewActivity.JavascriptCloseInterface bridge(WebViewActivity a) {
        return bridge(a, loaded(a));
    }

    /** The bridge as the page at url sees it, once the web view has told its client that page started. */
    static WebViewActivity.JavascriptCloseInterface bridge(WebViewActivity a, String url) {
        android.webkit.WebView view = (android.webkit.WebView) a.wvContent.getView();
        // The page start is reported first so the activity knows which URL the bridge serves; the
        // last test shows that a page on another site gets no session.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        return (WebViewActivity.JavascriptCloseInterface) shadowOf(view).getJavascriptInterface("ZkcxAPP");
    }

    @Test
    public void roadConditionLoadsTheSavedLocation() {
        // The longitude and latitude in the URL are the values that home wrote after the start.
        assertEquals("https://api.travelapp.example:9080/yongdu.html?longitude=114.29&latituede=35.75&loginTerminal=1",
                loaded(open(home(), "路况")));
    }

    @Test
    public void couponsCarryTheSession() {
        login();
        String ticket = prefs("logininfo").getString("ticket", "");
        assertEquals("https://api.travelapp.example:9080/modular/cardVoucher/myCouponOrElectronicCard.html?loginId=10001&ticket="
                + ticket + "&loginTerminal=1&cityCode=410600", loaded(open(home(), "卡券")));
    }

    @Test
    public void trainTicketShowsItsThirdPartyNoticeOnce() {
        MainActivity home = home();
        WebViewActivity a = open(home, "火车票");
        assertEquals("https://m.ly.com/universal/touch/?refid=YOUR_TRAIN_REFID#/index", loaded(a));
        assertEquals("火车票", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("本服务由同程提供"));
        // After the reset, a second open of the same function shows no notice, so the notice
        // appears only on the first open.
        ShadowAlertDialog.reset();
        open(home, "火车票");
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void siblingScreensOpenTheirPages() {
        login();
        MainActivity home = home();
        String ticket = prefs("logininfo").getString("ticket", "");
        // Each sibling is its own activity class, and Screens.next asserts the started class
        // before its URL is read.
        assertEquals("https://mobile.bus-service.example:9080/modular/ssgj/new_index.html?cityCode=410600&longitude=114.29"
                + "&latituede=35.75&loginTerminal=1", loaded(open(home, "实时公交", RealTimeBusWebViewActivity.class)));
        assertEquals("https://mobile.bus-service.example:9080/modular/card/week/openCard.html?ticket=" + ticket
                + "&cityCode=410600&loginId=10001&loginTerminal=1", loaded(open(home, "公交周卡", MonthWeekWebViewActivity.class)));
        assertEquals("https://api.travelapp.example:9080/zkcx_api/index.html", loaded(open(home, "游戏", GameWebViewActivity.class)));

        WebViewActivity games = open(home, "休闲游戏");
        // A game link sent from the page starts a separate game screen that loads that link.
        bridge(games).jumpToGame("https://www.travelapp.example:9024/game/2048/index.html");
        assertEquals("https://www.travelapp.example:9024/game/2048/index.html", loaded(Screens.next(games, GameWebViewActivity.class)));
    }

    @Test
    public void payFromThePageEndsUnpaidAndOnlyAPaidResultTellsThePage() throws InterruptedException {
        login();
        WebViewActivity a = open(home(), "乘车券");
        String page = loaded(a);
        WebViewActivity.JavascriptCloseInterface bridge = bridge(a);
        // Advances the main looper by ten seconds, so the delayed tasks posted when the page
        // opened have run before the payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        bridge.PayAli("app_id=1&biz_content=%7B%22total_amount%22%3A%225.00%22%7D&sign=x");
        // Polls for up to 20 seconds of wall time while idling the main looper, because the result
        // of the pay call arrives later than the call.
        long end = System.currentTimeMillis() + 20000;
        while (!"系统繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // An unpaid result leaves the page as it was, with no javascript URL loaded.
        assertEquals(page, loaded(a));

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // Posts a result map with status 9000 straight to the activity's handler under
        // SDK_PAY_FLAG; the page's informPayResult is then called with code 1.
        a.mHandler.obtainMessage(WebViewActivity.SDK_PAY_FLAG, paid).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:informPayResult({\"code\":\"1\",\"message\":\"支付成功\"})", loaded(a));

        bridge.PayWeiXin("wx201", "sign", "1900000109", "nonce", "1714960000", "5.00", "DD20240506001");
        // The order id is saved in the weixinPay preferences, and fromWeChat later reads it back
        // in the entry's toast.
        assertEquals("DD20240506001", prefs("weixinPay").getString("orderid", ""));
        assertEquals("正常调起支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatHandsThePayResultBackToTheAppsEntry() {
        login();
        bridge(open(home(), "乘车券")).PayWeiXin("wx201", "sign", "1900000109", "nonce", "1714960000", "5.00", "DD20240506001");
        // On success, the entry reports the amount and order number that the PayWeiXin call above
        // passed in.
        assertEquals("支付成功，金额：5.00元，订单编号：DD20240506001", fromWeChat(BaseResp.ErrCode.ERR_OK));
        ShadowToast.reset();
        assertEquals("支付已取消", fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL));
        // After the reset, the cancel result must have shown exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** WeChat sends a pay result to the app as its SDK does; returns what the entry tells the user before it closes. */
    static String fromWeChat(int errCode) {
        // Packs a PayResp into a bundle in the SDK's message form, addressed to the app's
        // wxapi.WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        // A context that reports the WeChat package name, so the message goes out as if sent by
        // WeChat.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(wechat, args));
        // The SDK send starts the entry, and the test builds the entry from that same intent.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
        // The entry shows its toast and finishes during setup.
        assertTrue(entry.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void shareFromThePageGoesThroughTheSheetToTheClientApp() {
        WebViewActivity a = open(home(), "新闻头条");
        bridge(a).ShareShow("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?id=7");
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.shareWeiXin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the WeChat package installed, sharing ends with a failure toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm lets the app find WeChat installed.
        shadowOf(a.getPackageManager()).installPackage(wechat);
        bridge(a).ShareShow("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?id=7");
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareWeiXinQuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", send.getPackage());
        // The shared link gets loginTerminal=3 appended.
        assertEquals("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?id=7&loginTerminal=3", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // A data URL image handed from the page is saved to a file and shared as a stream, not as
        // text.
        bridge(a).getAnnualAccountImg("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareWeiXin).performClick();
        Uri image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // The file lands under AnnualAccountImg as AAImg.jpg and must not be empty.
        assertTrue(image.getPath().endsWith("/AnnualAccountImg/AAImg.jpg") && new File(image.getPath()).length() > 0);

        // After an image share, a later link share sends text again, so the image does not carry
        // over.
        bridge(a).ShareShow("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?id=8");
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareWeiXin).performClick();
        assertEquals("https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?id=8&loginTerminal=3",
                shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void customBusPageOpensTicketCodeAndItsMessages() {
        login();
        WebViewActivity a = open(home(), "定制公交");
        // JumpQrCode starts DingZhiCodeActivity carrying the ticket id.
        bridge(a).JumpQrCode("T20240506");
        Intent code = shadowOf(a).getNextStartedActivity();
        assertEquals(DingZhiCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("T20240506", code.getStringExtra("ticketId"));

        bridge(a).jumpToDZGJMessage();
        ListView list = Screens.next(a, SystemMessageListActivity.class).findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("定制公交购票成功"));
    }

    @Test
    public void pageGetsTheSessionAndLogsOut() {
        login();
        WebViewActivity a = open(home(), "特惠卡");
        assertTrue(bridge(a).UserInfo().contains("\"ticket\":\"" + prefs("logininfo").getString("ticket", "") + "\""));
        // a link of the page leads to another site: that page gets neither the session nor the logout
        WebViewActivity.JavascriptCloseInterface other = bridge(a, "https://m.ly.com/kylintouch/cindex");
        assertEquals(null, other.UserInfo());
        other.jumpLogin();
        assertEquals("10001", prefs("logininfo").getString("loginId", ""));
        bridge(a).jumpLogin();
        // From the app's own page, jumpLogin clears loginId, finishes the screen and starts the
        // login entry.
        assertEquals("", prefs("logininfo").getString("loginId", ""));
        assertTrue(a.isFinishing());
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
