/*
 * Shows one web page in a Tencent X5 WebView and links it to native screens, sharing and payment.
 * onCreate picks the address from the "item" extra, stored location and login preferences, then
 * calls initWebView to load it. The page gets a JavaScript bridge named ZkcxAPP. Each navigation
 * start recomputes ownPage, and the payment, logout and user-info bridge calls do nothing unless
 * it is true. Alipay runs through mHandler: PayAli stores the signed order, the handler starts
 * PayTask on a worker thread, and a second message reports success to the page's informPayResult
 * function. Sharing uses a bottom sheet whose buttons call OnekeyShare in link or image mode.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valsarix.zkzntravelapp.AppManager;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.MyApp;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.alipay.PayResult;
import com.valsarix.zkzntravelapp.utils.SerializableMap;
import com.valsarix.zkzntravelapp.utils.Util;
import com.valsarix.zkzntravelapp.utils.Utils;
import com.valsarix.zkzntravelapp.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds itself to AppManager in onCreate, and also serves as the click listener for the five
 * buttons of the share bottom sheet built in showSharePop.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "WebViewActivity";

    /**
     * Assigned in initWebView, so it is null until onCreate reaches that call; onKeyDown checks
     * for null before using it.
     */
    WebView wvContent;
    /**
     * Chosen by the switch in onCreate and loaded once by initWebView. Cases that copy an intent
     * extra leave it null when that extra is absent, since getStringExtra returns null then.
     */
    private String url;
    /**
     * Latitude, longitude and locationCity come from the SPLocation preferences as strings,
     * default to "", and are pasted unchanged into several page addresses.
     */
    private String latitude;
    private String longitude;
    private String cityCode;
    private String phone;
    private String title;
    private String locationCity;
    BottomSheetDialog bottomDialog;
    /**
     * Decoded from the page's base64 image in getAnnualAccountImg and written to filePath before
     * the share sheet opens.
     */
    private Bitmap bitmap;
    String mId;
    /**
     * Set by getAnnualAccountImg and read by showShare in image mode, so it only has a value after
     * an image has been saved.
     */
    private String filePath;
    /**
     * ShareShow sets it false and getAnnualAccountImg sets it true. onClick reads it when a share
     * button is tapped, so whichever bridge call ran last decides between link and image sharing.
     */
    private boolean isShareOnlyPic;
    // 当前页面是否为本应用自己的 https 页面：只有这样的页面可以取登录信息、调起支付和退出登录
    private volatile boolean ownPage;
    /**
     * newsTitle and imgsurl are filled only in the news-detail case of onCreate; for other items
     * they stay null, so a link share then has no title and uses the default image.
     */
    String newsTitle;
    String imgsurl;
    /**
     * Built by ShareShow and used both as the title link and as the main URL of a link share.
     */
    String shareUrl;
    /**
     * Written by PayAli on the bridge call and read later by mHandler when it handles
     * GET_ORDER_INFO_Ali.
     */
    String mInfoSign;
    private LinearLayout llBack;
    private RelativeLayout rlTitle;
    private RelativeLayout mRl;
    private TextView tvTitle;
    private TextView tvTitleName;
    private SharedPreferences spThreePart;
    /**
     * Message codes for mHandler: 0 starts an Alipay payment from mInfoSign, and 1 carries the
     * result map back from the payment thread.
     */
    public static final int GET_ORDER_INFO_Ali = 0;
    public static final int SDK_PAY_FLAG = 1;
    private Dialog dialog;

    /**
     * Built with the no-argument constructor while the activity object is created, so it is bound
     * to the main thread's looper. Both payment steps therefore start and finish on the main
     * thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_ORDER_INFO_Ali:
                    // An empty signed order string skips payment entirely, and the page receives
                    // no result.
                    if(!mInfoSign.isEmpty()){
                        // Copied into a final local so the worker thread uses the order string
                        // held at this moment, even if a later PayAli call replaces the field.
                        final String orderInfo = mInfoSign;
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(WebViewActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("支付宝支付", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // Sends the result back through mHandler, so the SDK_PAY_FLAG case
                                // below runs on the main thread rather than on the payment worker.
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                    break;
                case SDK_PAY_FLAG: {
                    // Wraps the raw result map so its status, result and memo fields can be read
                    // through getters.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // Only status "9000" counts as success. Any other status shows the memo text
                    // as a toast, and the page is not told anything.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // Posted to the WebView's queue; loading a javascript: URL runs the script
                        // inside the page that is currently shown.
                        wvContent.post(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> resultMap = new HashMap<>();
                                resultMap.put("code",1+"");
                                resultMap.put("message","支付成功");
                                String json = new Gson().toJson(resultMap);
                                // For example, resultMap becomes {"code":"1","message":"支付成功"},
                                // and the page runs informPayResult with that object. The key
                                // order may differ because a HashMap is used. The page must define
                                // a global informPayResult function for anything to happen.
                                wvContent.loadUrl("javascript:informPayResult("+json+")");
                            }
                        });

                    } else {
                        Log.i("充值-------", "handleMessage: ++++++++++" + resultStatus);
                        Toast.makeText(getApplicationContext(),memo,Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private SharedPreferences userInfo;

    /**
     * Reads the location and login preferences, picks url and any title bar text from the "item"
     * extra, then calls initWebView last because loading needs the chosen url.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        String item = intent.getStringExtra("item");
        // Holds one boolean per third-party notice, so each notice is shown only once per install.
        spThreePart = getSharedPreferences("ThreePartExemptionSP", MODE_PRIVATE);
        SharedPreferences location = getSharedPreferences("SPLocation", MODE_PRIVATE);
        latitude = location.getString("Latitude", "");
        longitude = location.getString("Longitude", "");
        locationCity = location.getString("locationCity", "");
        // cityCode is read from a different preferences file ("locaiton") than the coordinates
        // ("SPLocation").
        SharedPreferences locaiton = getSharedPreferences("locaiton", MODE_PRIVATE);
        cityCode = locaiton.getString("cityCode", "");
        // All login values default to "", so without a login the page addresses carry empty
        // loginId, ticket and phone parameters.
        SharedPreferences logininfo = getSharedPreferences("logininfo", MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");
        phone = logininfo.getString("phone", "");
        rlTitle = findViewById(R.id.rl_title);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener(view -> finish());
        tvTitleName = findViewById(R.id.title_name);
        Log.i(TAG, "loginId: " + mLoginId);
        Log.i(TAG, "cityCode: " + cityCode);
        Log.i(TAG, "item: " + item);

        // The "item" extra is required, because a Java switch on a null String throws
        // NullPointerException.
        switch (item) {
            case "游戏":
                url = "https://api.travelapp.example:9080/zkcx_api/index.html";
                break;
            case "特惠卡":
                // Most cases build an address on the app's own server by appending the login
                // ticket, loginId, cityCode and loginTerminal=1 as query parameters.
                url = "https://api.travelapp.example:9080/modular/card/index.html?ticket=" + mTicket + "&cityCode=" + cityCode + "&loginId=" + mLoginId + "&loginTerminal=1";
                break;
            case "广告":
                title = "广告";
                // Ad, banner, news and similar cases load whatever address the caller passed in
                // the "url" extra (or "link" for hot news), unchanged.
                url = getIntent().getStringExtra("url");
                break;
            case "失物招领":
                url = "https://api.travelapp.example:9080/modular/lostReceive/index.html?cityCode=" + cityCode + "&ticket=" + mTicket + "&loginId=" + mLoginId + "&loginTerminal=1";
                break;
            case "轮播图":
                url = getIntent().getStringExtra("url");
                Log.i("轮播图11", "onCreate: " + url);
                break;
            case "卡券":
                url = "https://api.travelapp.example:9080/modular/cardVoucher/myCouponOrElectronicCard.html?loginId=" + mLoginId + "&ticket=" + mTicket + "&loginTerminal=1&cityCode=" + cityCode;
                break;
            case "首页卡券":
                url = "https://api.travelapp.example:9080/modular/cardVoucher/index.html?loginId=" + mLoginId + "&ticket=" + mTicket + "&loginTerminal=1&cityCode=" + cityCode;
                break;
            case "积分":
                url = "https://api.travelapp.example:9080/modular/integral/index.html?type=h5";
                break;
            case "上下班":
                String data = getIntent().getStringExtra("data");
                Log.i(TAG, "onCreate:data " + data);
                Log.i(TAG, "onCreate: " + mLoginId);

                // Gson turns the "data" JSON into a raw Map. JSON numbers come back as Double and
                // are concatenated through toString. A missing key is looked up as null and ends
                // up in the address as the text "null".
                Map<String, String> map = new Gson().fromJson(data, Map.class);
                url = "https://api.travelapp.example:9080/modular/quickFunction/quickFunction_bus.html?companyLatitude="+map.get("companyLatitude")+"&homeLatitude="+map.get("homeLatitude")
                        + "&companyAddress="+map.get("companyAddress")+"&locationLatitude="+map.get("locationLatitude")+"&locationLongitude="
                        + map.get("locationLongitude")+"&companyLongitude="+map.get("companyLongitude")+"&trafficType="+map.get("trafficType")+"&homeLongitude="
                        +map.get("homeLongitude")+"&homeAddress="+map.get("homeAddress")+"&cityName="+map.get("cityName")+"&loginTerminal=1";
                break;
            case "智能柜":
                String content = getIntent().getStringExtra("content");
                // The "content" extra is appended raw after '&', so it must already be in
                // key=value form for the page to read it as parameters.
                url = "https://api.travelapp.example:9080/modular/AppZhiNengGui/indexAli.html?loginId=" + mLoginId + "&loginTerminal=1&ticket=" + mTicket + "&" + content;
                break;
            case "智能柜首页":
                url = "https://api.travelapp.example:9080/modular/AppZhiNengGui/index.html?loginId=" + mLoginId + "&ticket=" + mTicket + "&loginTerminal=1";
                break;
            case "公交网点":
                Log.i(TAG, "onCreate: " + longitude + "," + latitude + "," + cityCode);
                url = "https://api.travelapp.example:9080/modular/bluetooth/index.html?cityCode="+cityCode+"&longitude="+longitude+"&latituede="+latitude+"&loginTerminal=1";
                break;
            case "公交换乘":
                String start = getIntent().getStringExtra("start");
                String end = getIntent().getStringExtra("end");
                url = "https://api.travelapp.example:9080/modular/gjhc/routerLine.html?lng=" + longitude + "&lat=" + latitude+"&cityName="+locationCity+ "&start=" + start + "&end=" + end;
                break;
            case "车长评价":
                String scannedContent = getIntent().getStringExtra("content");
                // The scanned content is spliced in the same raw way, between the login parameters
                // and loginTerminal.
                url = "https://api.travelapp.example:9080/modular/rideEvaluate/scanOver.html?ticket="+mTicket+"&loginId="+mLoginId+"&cityCode="+cityCode+"&userPhone="+phone+"&"+scannedContent+"&loginTerminal=1";
                break;
            case "车长评价入口":
                url = "https://api.travelapp.example:9080/modular/rideEvaluate/index.html";
                break;
            case "路况":
                url = "https://api.travelapp.example:9080/yongdu.html?longitude="+longitude+"&latituede="+latitude+"&loginTerminal=1";
                Log.i(TAG, "onCreate: "+url);
                break;
            case "乘车券":
                url = "https://api.travelapp.example:9080//modular/ticket/index.html?ticket=" + mTicket + "&cityCode=" + cityCode + "&loginId=" + mLoginId + "&loginTerminal=1";
                break;
            case "新闻详情":
                mId = getIntent().getStringExtra("id");
                newsTitle = getIntent().getStringExtra("title");
                imgsurl = getIntent().getStringExtra("imgsurl");
                Log.i("分享获取", "id: " + mId + ",newTitle=" + newsTitle + ",imgsurl=" + imgsurl);
                url = "https://api.travelapp.example:9080/modular/newInfo/index.html?id=" + mId + "&ticket=" + mTicket + "&cityCode=" + cityCode + "&loginId=" + mLoginId + "&loginTerminal=1";
                break;
            case "公交商城":
                url = "https://api.travelapp.example:9080/modular/lh_card/shangcheng/index.html?user_phone="+phone;
                break;
            case "漯河企业一卡通":
                url = "https://api.travelapp.example:9080/modular/lh_card/index.html?user_phone="+phone;
                break;
            case "定制公交":
                Log.i(TAG, "onCreate: "+mLoginId);
                url = "https://api.travelapp.example:9080/modular/dzgj_hb/index.html?loginId="+mLoginId+"&userPhone="+phone+"&longitude="+longitude+"&latituede="+latitude+"&cityCode="+cityCode+"&loginTerminal=1";
                break;
            case "中国移动":
                // The native title bar is made visible only in the cases that set it here; all
                // other cases leave it at the layout's default visibility.
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText("中国移动");
                url = "http://10086.hacitd.com/alipay/mobile/activity/mobileBusiness/index.html?sellerId=YOUR_SELLER_ID&channel=YOUR_CHANNEL_ID";
                break;
            case "游玩":
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText(getIntent().getStringExtra("title"));
                url = getIntent().getStringExtra("url");
                break;
            case "飞机票":
                // On first use the notice is shown and the flag is saved with commit, which writes
                // it synchronously, so later opens of this item skip the notice.
                if (!spThreePart.getBoolean("feiji", false)) {
                    showAlertDialogWarn("本服务由同程提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。");
                    spThreePart.edit().putBoolean("feiji", true).commit();
                }
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText("飞机票");
                url = "https://m.ly.com/kylintouch/cindex?refid=YOUR_FLIGHT_REFID";
                break;
            case "火车票":
                if (!spThreePart.getBoolean("huoche", false)) {
                    showAlertDialogWarn("本服务由同程提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。");
                    spThreePart.edit().putBoolean("huoche", true).commit();
                }
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText("火车票");
                url = "https://m.ly.com/universal/touch/?refid=YOUR_TRAIN_REFID#/index";
                break;
            case "景点门票":
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText("景点门票");
                url = "https://your-merchant-id.sjdzp.cn/Miniwx/Index/";
                break;
            case "新闻头条":
                url = "https://api.travelapp.example:9080/NEWS_HTML/news_list/index.html?type=1";
                break;
            case "头条内容":
                String id = getIntent().getStringExtra("id");
                // The "id" extra is placed directly after '?', so it is expected to be a complete
                // query string and not just a bare value.
                url = "https://api.travelapp.example:9080/NEWS_HTML/news_detail/index.html?" + id;
                break;
            case "新闻资讯":
                title = "新闻资讯";
                url = getIntent().getStringExtra("url");
                break;
            case "NFC小程序":
                title = "NFC小程序";
                url = "https://nfc.travelapp.example:9026/LH_LED/index.html";
                break;
            case "热点新闻":
                title = "热点新闻";
                url = getIntent().getStringExtra("link");
                break;
            case "游玩h5":
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText(getIntent().getStringExtra("title"));
                String travelId = getIntent().getStringExtra("id");
                url = "https://api.travelapp.example:9080/modular/newInfo/travelPlayDetail.html?id=" + travelId + "&cityCode=" + cityCode;
                break;
            case "休闲游戏":
                // The games and product cases follow the same show-once notice pattern, each with
                // its own flag key in spThreePart.
                if (!spThreePart.getBoolean("game", false)) {
                    showAlertDialogWarn("部分游戏由“乐趣游戏”提供，相关服务和责任由游戏提供方承担，如您在游戏中遇到问题可联系游戏内客服协助解决。");
                    spThreePart.edit().putBoolean("game", true).commit();
                }
                rlTitle.setVisibility(View.VISIBLE);
                tvTitleName.setText("休闲游戏");
                url = "https://www.travelapp.example:9024/otherFront/game_list/index.html?type=2";
                break;
            case "首页商品内容":
                if (!spThreePart.getBoolean("shangpin1", false)) {
                    showAlertDialogWarn("本服务由抖音提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。");
                    spThreePart.edit().putBoolean("shangpin1", true).commit();
                }
                llBack.setVisibility(View.VISIBLE);
                url = getIntent().getStringExtra("url");
                break;
            default:
                // Any item not listed above falls back to loading the "url" extra as given.
                url = getIntent().getStringExtra("url");
                break;
        }
        // 只记录地址的路径部分，查询参数里带有登录凭证
        Log.i("webview", "网络地址" + (url == null ? null : url.split("\\?")[0]));

        initWebView();

    }

    /**
     * Sets up the WebView, its clients, download and long-press handling and the ZkcxAPP bridge,
     * then loads url. It must run after url has been set.
     */
    private void initWebView() {
        wvContent = findViewById(R.id.webView);
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView对网页加载url
                return true;
            }
        };
        wvContent.setWebViewClient(client);

        // The extension object may be null, so hiding the vertical scrollbar only happens when it
        // is present.
        IX5WebViewExtension x5WebViewExtension = wvContent.getX5WebViewExtension();
        if (x5WebViewExtension != null) {
            Log.i("appX5-------", "initWebView: "+x5WebViewExtension);
            x5WebViewExtension.setVerticalScrollBarEnabled(false);
        }
        WebSettings webSettings = wvContent.getSettings();
        // JavaScript must be on for the ZkcxAPP bridge calls and for the informPayResult script
        // sent after an Alipay success.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Lets pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Allows page audio and video to start without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        wvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // A download link is not saved inside the app; its address is handed to whatever app
        // handles ACTION_VIEW for it.
        wvContent.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // This client decides which pages count as the app's own and sends app-specific URL
        // schemes to other apps.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                String host = Uri.parse(url).getHost();
                // The flag is true only for an https address whose host ends with one of the two
                // listed suffixes. An http page on the same host sets it false. It stays false
                // until the first page starts, so the gated bridge calls do nothing before then.
                ownPage = url.startsWith("https://") && host != null && (host.endsWith(".travelapp.example") || host.endsWith(".bus-service.example"));
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                // These schemes open other apps. If none is installed, startActivity throws
                // ActivityNotFoundException, which is caught and shown as a toast. Both paths
                // return true, so the WebView never tries to load such a URL itself.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mqqapi://") || url.startsWith("snssdk1128://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(WebViewActivity.this, "没有安装客户端", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else {
                    // Returning false lets the WebView load ordinary web addresses in place, which
                    // also fires onPageStarted and updates ownPage.
                    return false;
                }
            }
        });

        // Pages call these methods as window.ZkcxAPP.<name>. The object is registered before
        // loadUrl so the first page can already reach it.
        wvContent.addJavascriptInterface(new JavascriptCloseInterface(), "ZkcxAPP");
        wvContent.loadUrl(url);
    }


    public class JavascriptCloseInterface {

        // 提供的接口：
        /**
         * 方法描述：关闭当前页面
         * @methodName over
         * @param
         * @return void
         */
        @JavascriptInterface
        public void over() {
            // Closes this screen; the page gets no return value.
            finish();
        }

        /**
         * 方法描述：调起支付
         * 参数说明：prepayId, sign, partnerId, nonceStr, timeStamp, jine：总金额, orderId：订单编号
         * @methodName PayWeiXin
         * @param
         * @return void
         */
        @JavascriptInterface
        public void PayWeiXin(String prepayId, String sign, String partnerId, String nonceStr, String timeStamp, String jine, String orderId) {
            // When the page is not one of the app's own, the call returns quietly and nothing
            // reaches the page.
            if (!ownPage) return;
            Log.i("微信支付", "goToWeiXinPay: ");
            Log.i("微信支付", "goToWeiXinPay: " + prepayId + ",sign=" + sign + ",partnerid=" + partnerId +
                    ",noncestr=" + nonceStr + ",timestamp=" + timeStamp + ",jine=" + jine+ ",orderId=" + orderId);
            // 保存订单编号和总金额
            SharedPreferences sp = getSharedPreferences("weixinPay", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("jine", jine);
            editor.putString("orderid", orderId);
            editor.commit();
            goToWeiXinPay(prepayId, sign, partnerId, nonceStr, timeStamp);

        }

        // 支付宝支付
        @JavascriptInterface
        public void PayAli(String infoSign) {
            if (!ownPage) return;
            // The signed order is stored in the field and only a bare message is sent; mHandler
            // reads mInfoSign when it handles GET_ORDER_INFO_Ali.
            mInfoSign = infoSign;
            Log.i("充值-----------", "onSuccess:------------------------" + mInfoSign);
            mHandler.sendEmptyMessage(GET_ORDER_INFO_Ali);

        }
        /**
         * 方法描述：h5页面进行分享
         * @methodName ShareShow
         * @param
         * @return void
         */
        @JavascriptInterface
        public void ShareShow(String urlShare){
            isShareOnlyPic = false;
            // Appends one more parameter, so for example ...?id=5 becomes
            // ...?id=5&loginTerminal=3. The passed address must already contain a '?' for this to
            // form a valid query.
            shareUrl=urlShare+"&loginTerminal="+3;
            Log.i("分享地址", "ShareShow: "+urlShare+",title="+newsTitle);
            Log.i("分享地址", "ShareShow: "+shareUrl);
            showSharePop();

        }

        /**
         * 方法描述：h5页面跳转到公交码页面
         * @methodName jumpToQRCode
         * @param
         * @return void
         */
        @JavascriptInterface
        public void jumpToQRCode(){
            // Opens the transit code screen and passes fixed "flag" and "from" extras. This
            // WebView screen stays open underneath it.
            Intent intent = new Intent(WebViewActivity.this, TransitCodeActivity.class);
            intent.putExtra("flag", "公交码");
            intent.putExtra("from", "乘车券");
            startActivity(intent);
        }
        //扫码评价
        @JavascriptInterface
        public void jumpToCaptainEval(String comeFrom){
            Log.i("TAG--评价", "jumpToCaptainEval: " + comeFrom);
            // Without a loginId the login entry screen opens and this page stays. With one, the
            // scanner opens with the caller's comeFrom value and this screen closes.
            if (TextUtils.isEmpty(mLoginId)) {
                startActivity(new Intent(WebViewActivity.this, LoginEntryActivity.class));
            } else {
                startActivity(new Intent(WebViewActivity.this, CaptureActivity.class)
                        .putExtra("comeFrom", comeFrom)
                );
                finish();
            }
        }
        /**
         * 方法描述：h5页面，跳转到“定制公交”某个功能
         * @methodName jumpToDZGJMessage
         * @param
         * @return void
         */
        @JavascriptInterface
        public void jumpToDZGJMessage(){
            Intent intent = new Intent(WebViewActivity.this, SystemMessageListActivity.class);
            // messageType 2 selects which list SystemMessageListActivity is asked to show.
            intent.putExtra("messageType",2);
            startActivity(intent);
        }

        /**
         * 方法描述：h5页面，跳转到“定制公交票码”
         * @methodName JumpQrCode
         * @param
         * @return void
         */
        @JavascriptInterface
        public void JumpQrCode(String ticketId){
            Intent intent = new Intent(WebViewActivity.this, DingZhiCodeActivity.class);
            intent.putExtra("flag", "定制码");
            intent.putExtra("ticketId", ticketId);
            startActivity(intent);
        }

        /**
         * 方法描述：图片生成成功后，分享给联系人
         * @methodName getAnnualAccountImg
         * @param
         * @return void
         */
        @JavascriptInterface
        public void getAnnualAccountImg(String img){
            isShareOnlyPic = true;
            // Keeps the text from the first comma onward (the comma included), dropping the
            // data-URL header before it, and passes the rest to Utils.base64ToBitmap.
            int commaIndex = img.indexOf(",");
            int imgLength = img.length();
            String base64Img = img.substring(commaIndex, imgLength);
            bitmap = Utils.base64ToBitmap(base64Img);
            // The same fixed path under the app's files directory is used on every call, and
            // showShare later reads it back through filePath.
            filePath = getFileStreamPath("").getAbsolutePath() + "/AnnualAccountImg/AAImg.jpg";
            boolean saveBitmap = Util.saveBitmap(filePath, bitmap);
            // The share sheet opens only when the image was written. Otherwise a toast is shown
            // and isShareOnlyPic stays true.
            if (saveBitmap) {
                showSharePop();
            }else {
                Toast.makeText(WebViewActivity.this,"图片生成失败",Toast.LENGTH_LONG).show();
            }
        }

        /**
         * 方法描述：清空sp文件，跳转到首页的loginEntry模块
         * @methodName jumpLogin
         * @param
         * @return void
         */
        @JavascriptInterface
            public void jumpLogin(){
                if (!ownPage) return;
                // The stored login is cleared first, then every screen except the main one is
                // closed through AppManager, and finally the login entry screen is started.
                getSharedPreferences("logininfo", MODE_PRIVATE).edit().clear().commit();
                AppManager.getAppManager().finishAllActivityButMain();
                startActivity(new Intent(WebViewActivity.this, LoginEntryActivity.class));
        }
        @JavascriptInterface
        public String UserInfo(){
            // The page receives null instead of a JSON string when it is not one of the app's own.
            if (!ownPage) return null;
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("loginId", mLoginId);
            resultMap.put("ticket", mTicket);
            resultMap.put("userPhone", phone);
            resultMap.put("cityCode", cityCode);
            resultMap.put("cityName", mCityName);
            // Gson leaves out null values by default, so a field that is null here is simply
            // missing from the returned JSON object.
            resultMap.put("source", MyApp.source);
            Gson gson = new Gson();
            String json = gson.toJson(resultMap);
            Log.i("TAG--json", "UserInfo: ");
            return json;
        }

        //游戏模块
        @JavascriptInterface
        public void jumpToGame(String gameUrl){
            // The game address is passed on under the extra key "s" to GameWebViewActivity.
            startActivity(new Intent(WebViewActivity.this, GameWebViewActivity.class).putExtra("s", gameUrl));
        }

        //卡券搜索，首页卡券（携带id参数）
        @JavascriptInterface
        public void jumpToCardDetail(String id){
            startActivity(new Intent(WebViewActivity.this, CardBagsDSInfoActivity.class).putExtra("id", id));
        }

        //卡券我的
        @JavascriptInterface
        public void jumpToZKCardDetail(String cardJson){
            Log.i("TAG", "jumpToZKCardDetail: " + cardJson);
            Intent intent = new Intent(WebViewActivity.this, CardBagsInfoActivity.class);
            // The card JSON is parsed into a Map, wrapped in SerializableMap so it can travel in a
            // Bundle, and stored under the key "map".
            Map<String, String> map = new Gson().fromJson(cardJson, Map.class);
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(map);//将map数据添加到封装的myMap中
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", myMap);
            intent.putExtras(bundle);
            startActivity(intent);
        }


    }


    /**
     * 显示底部分享Dialog
     */
    public void showSharePop() {
        Log.e(TAG, "showPopUpWindow: ");
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_share_pop, null);

        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(popupView);
        // The sheet container exists only after setContentView. Making it transparent lets the
        // inflated layout's own background show through.
        View layoutTop = bottomDialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
        layoutTop.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomDialog.show();
        popupView.findViewById(R.id.shareCancel).setOnClickListener(this);
        popupView.findViewById(R.id.shareWeiXin).setOnClickListener(this);
        popupView.findViewById(R.id.shareWeiXinQuan).setOnClickListener(this);
        popupView.findViewById(R.id.shareQQ).setOnClickListener(this);
        popupView.findViewById(R.id.shareZone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every button dismisses the sheet first. The four platform buttons then share to that
        // platform in image mode or link mode, depending on isShareOnlyPic.
        switch (view.getId()) {
            case R.id.shareCancel:
                bottomDialog.dismiss();
                break;
            case R.id.shareWeiXin:
                bottomDialog.dismiss();
                if (isShareOnlyPic) {
                    showShare(Wechat.NAME, isShareOnlyPic);
                } else {
                    showShare(Wechat.NAME);
                }
                break;
            case R.id.shareWeiXinQuan:
                bottomDialog.dismiss();
                if (isShareOnlyPic) {
                    showShare(WechatMoments.NAME, isShareOnlyPic);
                } else {
                    showShare(WechatMoments.NAME);
                }
                break;
            case R.id.shareQQ:
                bottomDialog.dismiss();
                if (isShareOnlyPic) {
                    showShare(QQ.NAME, isShareOnlyPic);
                } else {
                    showShare(QQ.NAME);
                }
                break;
            case R.id.shareZone:
                bottomDialog.dismiss();
                if (isShareOnlyPic) {
                    showShare(QZone.NAME, isShareOnlyPic);
                } else {
                    showShare(QZone.NAME);
                }
                break;
        }
    }

    /**
     * Link-mode shortcut, equivalent to passing false.
     */
    private void showShare(String platform) {
        showShare(platform, false);
    }

    /**
     * Setting a platform shares straight to it instead of showing OnekeyShare's own platform
     * picker. Image mode sends only the file at filePath. Link mode sends newsTitle, shareUrl and
     * one image address.
     */
    private void showShare(String platform, boolean isShareOnlyPic) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (isShareOnlyPic) {
            oks.setTitle(null);
            oks.setTitleUrl(null);
            oks.setText(null);
            oks.setImagePath(filePath);
        } else {
            // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
            oks.setTitle(newsTitle);

            // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
            oks.setTitleUrl(shareUrl);
            // text是分享文本，所有平台都需要这个字段
            oks.setText("");
            //尝试传递图片选取的第一张作为分享图片
            if (!TextUtils.isEmpty(imgsurl)) {
                // imgsurl is a comma-separated list and only its first entry is used; for example
                // "a.jpg,b.jpg" gives "a.jpg".
                String[] img = imgsurl.split(",");
                if (imgsurl != null) {
                    oks.setImageUrl(img[0]);
                }
            } else {
                // A fixed default image is used when no news image was passed in.
                oks.setImageUrl("http://img.travelapp.example/hebiNew.png");
            }
            // 网络分享的链接地址，微信分享需要调用此方法才能分享url地址
            oks.setUrl(shareUrl);
        }
        // Each outcome dismisses the share sheet again and shows a short toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                bottomDialog.dismiss();
                Log.i(TAG, "onComplete: ");
                Toast.makeText(WebViewActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                bottomDialog.dismiss();
                Toast.makeText(WebViewActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                bottomDialog.dismiss();
                Log.i(TAG, "onCancel: ");
                Toast.makeText(WebViewActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * 方法描述：调起微信支付
     *
     * @param prepayid,
     * @param sign,
     * @param partnerid,
     * @param noncestr,
     * @param timestamp
     * @methodName goToWeiXinPay
     * @return void
     */
    private void goToWeiXinPay(String prepayid, String sign, String partnerid, String noncestr, String timestamp) {
        // Builds the WeChat pay request from the values the page passed to PayWeiXin. Only appId
        // and packageValue are fixed here.
        PayReq payRequest = new PayReq();
        payRequest.appId = "YOUR_WECHAT_APP_ID";//你的微信appid
        payRequest.partnerId = partnerid;//商户号
        payRequest.prepayId = prepayid;//预支付交易会话ID
        payRequest.nonceStr = noncestr;//随机字符串
        payRequest.timeStamp = timestamp;//时间戳
        payRequest.packageValue = "Sign=WXPay";//扩展字段,这里固定填写Sign=WXPay
        payRequest.sign = sign;//签名
        Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
        // Hands the request to MyApp.api; the payment outcome is not handled anywhere in this
        // activity.
        MyApp.api.sendReq(payRequest);
    }


    // 检测webview是否能返回，如果能则后退网页，否则交给默认处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own page history. Only when there is no earlier
        // page does the default handling run and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvContent != null && wvContent.canGoBack()) {
                wvContent.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs: the new intent's extras are not read, so the page that is already loaded
        // stays as it is.
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and passes this WebView to Utils.clearWebViewCache.
        Utils.clearWebViewCache(this, wvContent);
    }
}
