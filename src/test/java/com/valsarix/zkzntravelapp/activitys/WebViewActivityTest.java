package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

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

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static WebViewActivity open(String item) {
        return open(WebViewActivity.class, new Intent().putExtra("item", item));
    }

    static String loaded(WebViewActivity a) {
        return shadowOf((android.webkit.WebView) a.wvContent.getView()).getLastLoadedUrl();
    }

    static WebViewActivity.JavascriptCloseInterface bridge(WebViewActivity a) {
        return (WebViewActivity.JavascriptCloseInterface) shadowOf((android.webkit.WebView) a.wvContent.getView())
                .getJavascriptInterface("ZkcxAPP");
    }

    @Test
    public void roadConditionLoadsTheSavedLocation() {
        prefs("SPLocation").edit().putString("Longitude", "114.29").putString("Latitude", "35.75").commit();
        assertEquals("http://api.travelapp.example:9080/yongdu.html?longitude=114.29&latituede=35.75&loginTerminal=1",
                loaded(open("路况")));
    }

    @Test
    public void couponsCarryTheSession() {
        login();
        prefs("locaiton").edit().putString("cityCode", "410600").commit();
        String ticket = prefs("logininfo").getString("ticket", "");
        assertEquals("http://api.travelapp.example:9080/modular/cardVoucher/myCouponOrElectronicCard.html?loginId=10001&ticket="
                + ticket + "&loginTerminal=1&cityCode=410600", loaded(open("卡券")));
    }

    @Test
    public void trainTicketShowsItsThirdPartyNoticeOnce() {
        WebViewActivity a = open("火车票");
        assertEquals("https://m.ly.com/universal/touch/?refid=YOUR_TRAIN_REFID#/index", loaded(a));
        assertEquals("火车票", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("本服务由同程提供"));
        ShadowAlertDialog.reset();
        open("火车票");
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void siblingScreensOpenTheirPages() {
        prefs("locaiton").edit().putString("cityCode", "410600").commit();
        prefs("SPLocation").edit().putString("Longitude", "114.29").putString("Latitude", "35.75").commit();
        assertEquals("http://mobile.bus-service.example:9080/modular/ssgj/new_index.html?cityCode=410600&longitude=114.29"
                + "&latituede=35.75&loginTerminal=1", loaded(open(RealTimeBusWebViewActivity.class, new Intent().putExtra("item", "实时公交"))));
        assertEquals("http://mobile.bus-service.example:9080/modular/card/week/openCard.html?ticket=&cityCode=410600&loginId="
                + "&loginTerminal=1", loaded(open(MonthWeekWebViewActivity.class, new Intent().putExtra("item", "周卡"))));
        assertEquals("http://api.travelapp.example:9080/zkcx_api/index.html",
                loaded(open(GameWebViewActivity.class, new Intent().putExtra("item", "游戏"))));

        WebViewActivity games = open("休闲游戏");
        bridge(games).jumpToGame("http://www.travelapp.example:9024/game/2048/index.html");
        Intent next = shadowOf(games).getNextStartedActivity();
        assertEquals("http://www.travelapp.example:9024/game/2048/index.html", loaded(open(GameWebViewActivity.class, next)));
    }

    @Test
    public void payFromThePageEndsUnpaidAndOnlyAPaidResultTellsThePage() throws InterruptedException {
        WebViewActivity a = open("乘车券");
        String page = loaded(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        bridge(a).PayAli("app_id=1&biz_content=%7B%22total_amount%22%3A%225.00%22%7D&sign=x");
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(page, loaded(a));

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        a.mHandler.obtainMessage(WebViewActivity.SDK_PAY_FLAG, paid).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:informPayResult({\"code\":\"1\",\"message\":\"支付成功\"})", loaded(a));

        bridge(a).PayWeiXin("wx201", "sign", "1900000109", "nonce", "1714960000", "5.00", "DD20240506001");
        assertEquals("DD20240506001", prefs("weixinPay").getString("orderid", ""));
        assertEquals("正常调起支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareFromThePageGoesThroughTheSheetToTheClientApp() {
        WebViewActivity a = open(WebViewActivity.class, new Intent().putExtra("item", "新闻详情").putExtra("id", "7").putExtra("title", "公交新线开通"));
        bridge(a).ShareShow("http://api.travelapp.example:9080/modular/newInfo/share.html?id=7");
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.shareWeiXin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        bridge(a).ShareShow("http://api.travelapp.example:9080/modular/newInfo/share.html?id=7");
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareWeiXinQuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("公交新线开通", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://api.travelapp.example:9080/modular/newInfo/share.html?id=7&loginTerminal=3", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        bridge(a).getAnnualAccountImg("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareWeiXin).performClick();
        Uri image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.getPath().endsWith("/AnnualAccountImg/AAImg.jpg") && new File(image.getPath()).length() > 0);
    }

    @Test
    public void customBusPageOpensTicketCodeAndItsMessages() {
        login();
        WebViewActivity a = open("定制公交");
        bridge(a).JumpQrCode("T20240506");
        Intent code = shadowOf(a).getNextStartedActivity();
        assertEquals(DingZhiCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("T20240506", code.getStringExtra("ticketId"));

        bridge(a).jumpToDZGJMessage();
        SystemMessageListActivity messages = open(SystemMessageListActivity.class, shadowOf(a).getNextStartedActivity());
        settle();
        ListView list = messages.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("定制公交购票成功"));
    }

    @Test
    public void pageGetsTheSessionAndLogsOut() {
        login();
        WebViewActivity a = open("特惠卡");
        assertTrue(bridge(a).UserInfo().contains("\"ticket\":\"" + prefs("logininfo").getString("ticket", "") + "\""));
        bridge(a).jumpLogin();
        assertEquals("", prefs("logininfo").getString("loginId", ""));
        assertTrue(a.isFinishing());
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
