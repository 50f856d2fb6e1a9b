/*
 * Runs the home screen: five tab fragments share one frame and are swapped by the bottom radio
 * buttons, while location comes from both an AMap client and LocationUtils and is written into the
 * "SPLocation" preferences. When an AMap fix succeeds, the district name is resolved to an adcode
 * by an asynchronous DistrictSearch. That lookup updates the "locaiton" preferences and the AllDao
 * recent-city list, and broadcasts "com.homefragment.currentcity". On start it also asks the
 * server which interstitial network to use: status 2 loads a GDT UnifiedInterstitialAD, status 1
 * loads a TTAdNative full-screen video. An update check posts its result through mhandler, which
 * opens the update dialog on the main thread.
 */
package com.valsarix.zkzntravelapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;
import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;
import com.valsarix.zkzntravelapp.adcsj.TTAdManagerHolder;
import com.valsarix.zkzntravelapp.ads.DemoBiddingC2SUtils;
import com.valsarix.zkzntravelapp.ads.DemoUtil;
import com.valsarix.zkzntravelapp.dbhelper.AllDao;
import com.valsarix.zkzntravelapp.fragment.BusFragment;
import com.valsarix.zkzntravelapp.fragment.CiXingFragment;
import com.valsarix.zkzntravelapp.fragment.DiscoverFragment;
import com.valsarix.zkzntravelapp.fragment.MineFragment;
import com.valsarix.zkzntravelapp.fragment.TravelFragment;
import com.valsarix.zkzntravelapp.model.GetCityListBean;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.utils.LocationUtils;
import com.valsarix.zkzntravelapp.utils.LogUtil;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is its own listener for AMap location results and for GDT interstitial and media
 * events, so those SDK callbacks land in the methods below rather than in separate objects.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener, LifecycleOwner, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    public static final String TAG = "MainActivity";
    private RadioButton rbCiXing;
    private RadioButton rbDiscover;
    private RadioButton rbBus;
    FrameLayout frame;
    Fragment[] mFragments;
    /**
     * Index into mFragments of the fragment now shown; it starts at 0 because initFragment adds
     * mFragments[0] first.
     */
    int currentIndex;
    private SharedPreferences sp;
    /**
     * Count of handled location-permission results, persisted under "Permissions" in "isFirst". A
     * value of -1 means the user has never been asked, and only then does onCreate show the
     * explanation popup.
     */
    private int permission;
    /**
     * Message code that mhandler reacts to once checkUpdate has stored resultMap.
     */
    private static final int GetUpdataInfo = 1020;
    private int localVersionCode;
    /**
     * The "result" object of the version-control response, written by the checkUpdate callback and
     * read by mhandler.
     */
    private Map resultMap;
    private String downloadUrl;
    /**
     * Time of the last unconfirmed back press; 0 at start, so the first press always shows the
     * toast.
     */
    private long mExitTime = 0;
    String city;
    /**
     * False until the first successful district lookup. After that, getCityCode writes "locaiton"
     * and broadcasts only when the city or district differs from the saved one.
     */
    boolean isEnter = false;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;
    SharedPreferences logininfo;
    private SharedPreferences oldlogininfo;
    private boolean isopenoldversion;
    private RadioButton rbTravel;
    String cityCode;
    String cityName;
    private TTAdNative mTTAdNative;
    /**
     * Login id and ticket; empty means not logged in. They are reloaded in onResume and onRestart
     * so the Discover tab sees a login made in LoginEntryActivity.
     */
    String mLoginId;
    String mTicket;
    /**
     * Ad network chosen by the server, as the integer part of result.status turned into text; "0"
     * until justifyAD succeeds.
     */
    String status = "0";
    public static final int MY_PERMISSION_REQUEST_CODE = 10000;             // 定位权限申请的请求码
    /**
     * Set by loadAd and read by showAds; null until the TTAdNative path has started.
     */
    private AdLoadListener mAdLoadListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Login values are read before any listener or request runs, because justifyAD sends them
        // as headers.
        oldlogininfo = getSharedPreferences("guanggaotime", Context.MODE_PRIVATE);
        logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");

        // Every tab button routes to onClicked, which picks the fragment or action from the view
        // id.
        findViewById(R.id.rb_cixing).setOnClickListener(this::onClicked);
        rbCiXing = findViewById(R.id.rb_cixing);
        rbDiscover = findViewById(R.id.rb_discover);
        rbBus = findViewById(R.id.rb_bus);
        rbBus.setOnClickListener(this::onClicked);
        rbTravel = findViewById(R.id.rb_travel);
        rbTravel.setOnClickListener(this::onClicked);
        findViewById(R.id.rb_discover).setOnClickListener(this::onClicked);
        findViewById(R.id.rb_mine).setOnClickListener(this::onClicked);

        sp = getSharedPreferences("isFirst", Context.MODE_PRIVATE);
        // Permissions counter from "isFirst"; -1 when the key has never been written.
        permission = sp.getInt("Permissions", -1);
        boolean coarseGranted = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean fineGranted = XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // 定位权限未全部授予且从未询问过时，先弹窗说明
        if ((!coarseGranted || !fineGranted)){
            // The explanation popup appears only when a location permission is missing and the
            // user has not been asked before; after onRequestPermissionsResult runs once, the
            // counter is no longer -1.
            if (permission == -1){
                try {
                    new XPopup.Builder(this)
                            .autoDismiss(true)
                            .asConfirm("温馨提示", "由于首页左上方使用了定位功能，判断您当前地市是否开通服务，建议您打开定位权限，为您提供更好的服务，请选择是否需要获取权限。", "拒绝", "同意", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming leads to the system permission request, whose
                                    // result arrives in onRequestPermissionsResult.
                                    AskForPermission();
                                    //点击确认
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // 点击取消
                                }
                            }, false)
                            .show();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        // Both location sources start before any permission answer. If permission is granted
        // later, onRequestPermissionsResult calls initLocation again to rebuild the AMap client.
        initLocation();
        initLocationL();
        // Only the first fragment is attached here; the others are added when their tab is first
        // chosen.
        initFragment();

        SharedPreferences sharedPreferences = getSharedPreferences("SPLocation", Context.MODE_PRIVATE);
        String city = sharedPreferences.getString("city", "");
        String code = sharedPreferences.getString("code", "");
        String cityCode = sharedPreferences.getString("cityCode", "");

        // Seeds "locaiton" with a fixed city name and code on every create. getCityCode overwrites
        // these same keys once a district lookup succeeds.
        SharedPreferences.Editor editor = getSharedPreferences("locaiton", Context.MODE_PRIVATE).edit();

        editor.putString("city", "鹤壁市");
        editor.putString("code", "410600");
        editor.putString("cityCode", "410600");

        editor.commit();

        Log.i(TAG, "onCreate: ");



        // onResume also calls checkUpdate, so a fresh start sends the version request from both
        // places.
        checkUpdate();


        // Asks the server which interstitial network to load; nothing ad-related happens until
        // that reply arrives.
        justifyAD();

    }

    /**
     * Registers a callback on the LocationUtils singleton. Its address result writes the same
     * SPLocation keys as onLocationChanged, so whichever source reports last decides the stored
     * address.
     */
    private void initLocationL() {
        LocationUtils.getInstance(this).setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address address, Location location) {
                String country = address.getCountryName();
                String province = address.getAdminArea();
                String city = address.getLocality();
                String area = address.getSubLocality();
                String street = address.getThoroughfare();

                Log.e(TAG, "onGetAddress: Address" + address);
                Log.e(TAG, "onGetAddress: 定位经纬度" + province + "******" + city + "******" + area + "******" + street);

                // Only the city field is updated here; no district lookup starts from this source.
                MainActivity.this.city = city;
                Log.i(TAG, "MainActivity_onLocationChanged:城市名称: " + MainActivity.this.city);
                SharedPreferences.Editor editor = getSharedPreferences("SPLocation", Context.MODE_PRIVATE).edit();
                editor.putString("Latitude", address.getLatitude() + "");
                editor.putString("Longitude", address.getLongitude() + "");
                // Parts are joined with no separator, and a null part becomes the text "null". For
                // example province "P", city "C", area "A" and street "S" give "PCAS" here and
                // "PC·A" for xiangxiaddress.
                editor.putString("address", province + city + area + street);
                editor.putString("xiangxidizhi", province + city + area + street);
                editor.putString("xiangxiaddress", province + city + "·" + area);
                editor.commit();
                Log.e(TAG, "onGetAddress:xiangxidizhi " + getSharedPreferences("SPLocation", MODE_PRIVATE).getString("xiangxidizhi", ""));
                address.getLocality();
            }

            @Override
            public void onGetLocation(double lat, double lon) {
                Log.e(TAG, "onGetLocation: 定位经纬度" + lat + "******" + lon);
            }
        });


    }

    /*
     * 方法描述：初始化广点通SDK
     */
    private void initGDTAdSdk() {
        // 初始化SDK
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
        // 设置渠道号
        GlobalSetting.setChannel(3);
        // Reset so onADClicked treats the ad as not loaded until onADReceive sets it again.
        mLoadSuccess = false;
        // getIAD closes and destroys any earlier interstitial before returning the instance to
        // load.
        iad = getIAD();
        // 设置视频参数
        setVideoOption();
        // The outcome arrives later, in onADReceive or onNoAD; the ad is shown only from
        // onRenderSuccess.
        iad.loadAD();
    }


    /**
     * 请求广告数据
     */
    private void justifyAD() {
        // The posted body is {"params":{"dictType":"chaPing1","version":"version"}}; the city-code
        // header is a fixed value rather than the located city.
        Map map = new HashMap();
        map.put("dictType", "chaPing1");
        map.put("version", "version");
        Map body = new HashMap();
        body.put("params", map);
        String jsonData = new Gson().toJson(body);

        PostRequest<String> request = OkGo.<String>post("https://api.example:9080/zkcx_api/circle/getAdStatus")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", "410600").upJson(jsonData);
        // Requests carry this activity as their tag, so onPause cancels them and the callback may
        // never run.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String msg = response.body();
                Gson gson = new Gson();
                // Gson parses untyped JSON numbers as Double, so status arrives as 2.0 rather than
                // 2.
                Map map = gson.fromJson(msg, Map.class);
                // The code is cast to String directly, so it must arrive as a JSON string for the
                // comparison with "000" to take place.
                String code = (String) map.get("code");
                Log.i(TAG, "onSuccess: " + code);

                if ("000".equals(code)) {
                    Map result = (Map) map.get("result");
                    Object rawStatus = result.get("status");
                    // Converts the Double through text back to an int: a raw value of 2.0 becomes
                    // the Double 2.0, then 2, then status "2".
                    Double statusNumber = new Double("" + rawStatus);
                    int statusValue = statusNumber.intValue();
                    status = String.valueOf(statusValue);
                    Log.i(TAG, "onSuccessstatus: " + status);
                    // Status "2" selects the GDT interstitial; the values read from "guanggaotime"
                    // just below do not affect that choice.
                    if ("2".equals(status)) {
                        Log.i("AdHubsDemo", "onSuccess: ");
                        SharedPreferences guanggaoinfo = getSharedPreferences("guanggaotime", Context.MODE_PRIVATE);
                        Long gaunggaoshijian = guanggaoinfo.getLong("gaunggaoshijian", -1);
                        String gaunggaotianshu = guanggaoinfo.getString("gaunggaotianshu", "");
                        Long currentTime = System.currentTimeMillis();
                        Log.e(TAG, "onSuccess: 优量汇插屏");
                        initGDTAdSdk();
                    } else if ("1".equals(status)) {

                        // Status "1" selects the TTAdNative full-screen video.
                        Log.e(TAG, "onSuccess: 穿山甲插屏");
                        /**
                         * 穿山甲插屏
                         */
                        initCSJAdSdk();
                    } else if ("0".equals(status)) {
                        // Status "0", any other status, a code other than "000" and a network
                        // error all end with an empty UI runnable, so no ad is loaded.
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                } else {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

    }


    /**
     * The native loader is built from the application context and stored in mTTAdNative, which
     * loadAd needs.
     */
    private void initCSJAdSdk() {  //穿山甲
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        loadAd("YOUR_CSJ_CODE_ID_1");
    }


    /**
     * 加载广告
     *
     * @param codeId 广告代码位id（未使用，实际请求使用固定的代码位）
     */
    private void loadAd(String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID_2")
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        //请求广告
        mAdLoadListener = new AdLoadListener(this);
        // A fresh AdLoadListener replaces any earlier one. The SDK calls it back with
        // onFullScreenVideoAdLoad or onError, and later with onFullScreenVideoCached, which shows
        // the ad.
        mTTAdNative.loadFullScreenVideoAd(adSlot, mAdLoadListener);

    }
    /**
     * Does nothing before loadAd has run, because mAdLoadListener is still null then.
     */
    private void showAds() {
        if (mAdLoadListener == null) return;

        mAdLoadListener.showAd(TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
    }

    @Override
    public void onADReceive() {
        // Marks the ad as loaded for onADClicked and sends the win/loss report; showing waits for
        // onRenderSuccess.
        mLoadSuccess = true;
        Log.d(TAG, "onADReceive eCPMLevel = " + iad.getECPMLevel() + ", ECPM: " + iad.getECPM() + ", videoduration=" + iad.getVideoDuration() + ", testExtraInfo:" + iad.getExtraInfo().get("mp") + ", request_id:" + iad.getExtraInfo().get("request_id"));
        reportBiddingResult(iad);
    }

    /*
     * 插屏广告
     */
    private UnifiedInterstitialAD iad;
    /**
     * True between onADReceive and the next initGDTAdSdk call.
     */
    private boolean mLoadSuccess;
    /**
     * Placement id of the current iad, compared in getIAD to decide whether a new instance is
     * needed.
     */
    private String currentPosId;
    /**
     * Nothing in this class assigns it, so it stays null, TextUtils.isEmpty is true, and getIAD
     * takes the three-argument constructor.
     */
    private String s2sBiddingToken;
    /**
     * Set by onRenderFail and cleared by getIAD; while true, a click does not close the ad.
     */
    private boolean isRenderFail;

    /**
     * Closes and destroys the previous interstitial. It builds a new one when the placement id
     * changed, when none exists, or when a bidding token is set; otherwise it returns the existing
     * field.
     */
    private UnifiedInterstitialAD getIAD() {
        if (iad != null) {
            iad.close();
            iad.destroy();
        }
        isRenderFail = false;
        String posId = getPosId();
        if (!posId.equals(currentPosId) || iad == null || !TextUtils.isEmpty(s2sBiddingToken)) {
            if (!TextUtils.isEmpty(s2sBiddingToken)) {
                iad = new UnifiedInterstitialAD(this, posId, this, null, s2sBiddingToken);
            } else {
                iad = new UnifiedInterstitialAD(this, posId, this);
            }
            iad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });
            // The activity receives the video callbacks, which is why the onVideo* methods below
            // exist.
            iad.setMediaListener(this);
            iad.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"));
            // Records the id so a later call with the same id can skip rebuilding.
            currentPosId = posId;
        }
        return iad;
    }

    /**
     * Reports the bidding outcome through DemoBiddingC2SUtils and, when DemoUtil asks for it, sets
     * a bid eCPM of 300 on the ad.
     */
    private void reportBiddingResult(UnifiedInterstitialAD iad) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(iad);
        if (DemoUtil.isNeedSetBidECPM()) {
            iad.setBidECPM(300);
        }
    }


    /**
     * This and the following media callbacks exist only to satisfy
     * UnifiedInterstitialMediaListener; of them, only onVideoCached does anything, and that is to
     * log.
     */
    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long duration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        // Shows the SDK's error code and message in a long toast; no retry or fallback to the
        // other network follows.
        Toast.makeText(this, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {
        // Closes the ad on click only when DemoUtil.isAdValid accepts the load state and the ad
        // has not failed to render.
        if (DemoUtil.isAdValid(MainActivity.this, mLoadSuccess, iad != null, true)) {
            if (isRenderFail) {
                return;
            }
            iad.close(); // 点击后关闭广告
        }
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onRenderSuccess() {
        // This is the one place the GDT interstitial is shown: after rendering, and only if the
        // SDK still reports it valid.
        if (iad != null && iad.isValid()) {
            Log.e(TAG, "onRenderSuccess: " + iad.getECPM());
            iad.show();
        } else {
            Toast.makeText(this, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
        // Stays true until getIAD resets it, and stops onADClicked from closing the ad.
        isRenderFail = true;
    }

    /**
     * Fixed placement id. Because it never changes, getIAD's id comparison only triggers a rebuild
     * the first time.
     */
    private String getPosId() {
        return "YOUR_GDT_POS_ID";
    }

    /**
     * Applies default video options; iad must already be set, which initGDTAdSdk ensures by
     * calling getIAD first.
     */
    private void setVideoOption() {
        VideoOption option = new VideoOption.Builder().build();
        iad.setVideoOption(option);
    }

    /**
     * Closes the current interstitial, or shows a toast when no instance has been created.
     */
    private void close() {
        if (iad != null) {
            iad.close();
        } else {
            Toast.makeText(this, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts the installed version name, client type 1 and MyApp.source as the city code, with
     * empty login headers. A "000" reply stores the result and hands off to mhandler.
     */
    private void checkUpdate() {
        SharedPreferences sharedPreferences = getSharedPreferences("SPLocation", Context.MODE_PRIVATE);
        // Saved into the cityCode field only; the request body uses MyApp.source instead.
        cityCode = sharedPreferences.getString("cityCode", "");
        Map data = new HashMap();
        data.put("clietType", 1);
        data.put("version", Utils.getLocalVersionName(this));
        data.put("cityCode", MyApp.source);
        Log.i("版本更新11", "checkUpdate: " + Utils.getLocalVersionName(this) + "." + Utils.getLocalVersionCode(this));
        Map map = new HashMap();
        map.put("params", data);
        String jsonData = new Gson().toJson(map);
        OkGo.<String>post("https://api.example:9080/zkcx_api/appUpdate/getVersionControl")
                .tag(this)
                .headers("loginId", "")
                .headers("ticket", "")
                .headers("cityCode", "")
                .upJson(jsonData)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Map<String, Object> res = new HashMap<>();
                        Gson gson = new Gson();
                        Map map = gson.fromJson(body, Map.class);
                        // String.valueOf turns a missing code into "null", which simply fails the
                        // "000" test.
                        String code = String.valueOf(map.get("code"));
                        String msg1 = String.valueOf(map.get("msg"));
                        if ("000".equals(code)) {
                            resultMap = (Map) map.get("result");
                            // A missing downloadLink becomes the text "null", which
                            // useBrowerUpdate would then parse as the URL.
                            downloadUrl = String.valueOf(resultMap.get("downloadLink"));
                            // The dialog is built in mhandler rather than here, so it runs through
                            // the handler's looper.
                            mhandler.sendEmptyMessage(GetUpdataInfo);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MainActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can show dialogs.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GetUpdataInfo:
                    localVersionCode = Utils.getLocalVersionCode(MainActivity.this);
                    // updateStatus is a Double from Gson. For example 2.0 becomes 2 and opens the
                    // dialog whose "later" button exits the app, 1.0 opens a dialog that only
                    // closes, and any other value shows nothing.
                    Double updateStatus = (Double) resultMap.get("updateStatus");
                    String remark = (String) resultMap.get("remark");
                    int updateStatusVlaue = updateStatus.intValue();
                    switch (updateStatusVlaue) {
                        case 2:
                            // 稍后更新时退出应用
                            showNoticeDialog(true, remark);
                            break;

                        case 1:
                            // 稍后更新时仅关闭对话框
                            showNoticeDialog(false, remark);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick one of the
     * two buttons.
     */
    private void showNoticeDialog(boolean forceUpdate, String remark) {
        // 创建更新提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(remark);
        // 设置不可取消
        builder.setCancelable(false);
        // 设置确定按钮, 进行更新跳转
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // All AllDao data is wiped before the browser opens the download link.
                new AllDao(MainActivity.this).ClearAllData();  //清除所有数据。
                useBrowerUpdate();
            }
        });
        // 设置取消按钮
        builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // When forceUpdate is set, choosing "later" finishes the activity and ends the
                // process.
                if (forceUpdate) {
                    finish();
                    //退出
                    System.exit(0);
                }
            }
        });
        // 显示
        builder.create().show();


    }

    /**
     * 下载更新Apk, 使用浏览器下载
     */
    private void useBrowerUpdate() {
        // Hands downloadUrl to whatever app handles ACTION_VIEW for that URI, normally a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(downloadUrl);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        //初始化client
        try {
            // 声明AMapLocationClient类对象（再次初始化时先销毁原来的）
            if (mlocationClient != null) mlocationClient.onDestroy();
            // Any earlier client is destroyed first, so a second call from
            // onRequestPermissionsResult does not leave two clients reporting to this listener.
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // Address data is requested because onLocationChanged reads the city, district and AOI
        // names from each fix.
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(30 * 1000);
        //设置单次定位
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // Fixes are delivered to onLocationChanged, since the listener registered above is this
        // activity.
        mlocationClient.startLocation();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        Log.i("沉浸式状态栏", "initImmersionBar: 首页");
        // fitsSystemWindows(false) lets the layout draw under the status bar on the home screen.
        ImmersionBar.with(this)//initialize immersion bar
                .fitsSystemWindows(false)
                .init();
    }

    private void initFragment() {
        // Positions are fixed: 0 CiXing, 1 Bus, 2 Travel, 3 Discover, 4 Mine. setIndexSelected and
        // onClicked depend on this order.
        mFragments = new Fragment[]{
                new CiXingFragment(),
                new BusFragment(),
                new TravelFragment(),
                new DiscoverFragment(),
                new MineFragment()
        };
        getSupportFragmentManager().beginTransaction().add(R.id.frame, mFragments[0]).commit();
    }

    /**
     * Hides the current fragment and shows the target, adding it on first use. For example, going
     * from 0 to 3 the first time hides CiXing and adds Discover; later visits only toggle
     * visibility, so each fragment keeps its state.
     */
    private void setIndexSelected(int index) {
        // Tapping the tab already shown does nothing.
        if (currentIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments[currentIndex]);
        Log.i(TAG, "setIndexSelected: " + currentIndex);
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.frame, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after onSaveInstanceState,
        // where a plain commit would throw.
        ft.commitAllowingStateLoss();
        currentIndex = index;
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.rb_cixing:
                setIndexSelected(0);
                break;
            case R.id.rb_bus:
                setIndexSelected(1);
                break;
            // The travel tab opens an activity instead of a fragment, so currentIndex stays
            // unchanged and index 2 is never shown from here.
            case R.id.rb_travel:
                Log.i(TAG, "setIndexSelected:rb_travel " + currentIndex);
                ActivityUtils.JumpToFuncationActivity(MainActivity.this, "乘车码");
                break;
            case R.id.rb_discover:
                // Discover needs both a login id and a ticket. Without them it opens login, puts
                // the radio check back on the first tab and switches to fragment 0.
                if ("".equals(mLoginId) || TextUtils.isEmpty(mLoginId) || "".equals(mTicket) || TextUtils.isEmpty(mTicket)) {
                    Toast.makeText(this, "未登录，请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginEntryActivity.class));
                    rbDiscover.setChecked(false);
                    rbCiXing.setChecked(true);
                    setIndexSelected(0);
                    return;
                } else {
                    setIndexSelected(3);
                    break;
                }
            case R.id.rb_mine:
                setIndexSelected(4);
                break;
        }
    }

    /**
     * Public so other screens can switch to the bus tab; it also moves the radio check, since
     * setIndexSelected does not touch the buttons.
     */
    public void TravelJumpToBusFragment() {
        setIndexSelected(1);
        rbBus.setChecked(true);
        rbTravel.setChecked(false);
    }

    /*
     * 方法描述：判断传入的权限是否都全部被允许
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                isAllGranted = false;
                break;
            }
        }
        return isAllGranted;
    }

    /*
     * 方法描述：向用户询问并获取权限
     */
    private void AskForPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // When both location permissions are already held, no request is made and
        // onRequestPermissionsResult is not called.
        if (checkPermissionAllGranted(permissions)) { // 若权限已被允许
            return;
        } else { // 若权限没被允许
            ActivityCompat.requestPermissions(MainActivity.this, permissions, MY_PERMISSION_REQUEST_CODE);
            // 结果会回调到onRequestPermissionsResult方法
        }
    }

    /*
     * 方法描述：申请权限后的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { // 申请权限后的回调方法
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CODE:
                // The first answer moves the counter from -1 to 0, which stops onCreate's
                // explanation popup from showing again.
                permission++;
                boolean isAllGranted = true;  // 是否全部权限已授权
                // An empty grantResults, as when a request is interrupted, leaves isAllGranted
                // true and so restarts location.
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                sp.edit().putInt("Permissions", permission).commit();
                Log.i(TAG, "11" + isAllGranted);

                if (isAllGranted) {
                    // Rebuilds the AMap client now that permission is present.
                    initLocation();
                    Log.i(TAG, "22" + isAllGranted);
                } else {
                    LogUtil.e(TAG, "33" + isAllGranted);
                    try {
                        // On denial, a second popup offers the app's system settings page, where
                        // the permission can be turned on by hand.
                        new XPopup.Builder(this)
                                .autoDismiss(true)
                                .asConfirm("温馨提示", "强烈建议打开定位权限，为您提供实时的公交位置信息，为您提供更加优质的服务。", "拒绝", "同意", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //点击确认，跳转到应用详情设置页
                                        Intent intent = getAppDetailSettingIntent();
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // 点击取消
                                    }
                                }, true)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }


    /**
     * Holds at most one loaded full-screen video ad at a time. handleAd keeps the first ad it
     * receives, and showAd consumes it.
     */
    private class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {

        private TTFullScreenVideoAd mAd;

        private final Activity mActivity;

        public AdLoadListener(Activity context) {
            mActivity = context;
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

            // A freshly loaded ad is only stored; it is shown once onFullScreenVideoCached reports
            // that the video is cached.
            handleAd(ad);
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            Log.e(TAG, "Callback --> onFullScreenVideoCached");

            // Stores the ad if the load callback did not already, then shows it at once through
            // showAds.
            handleAd(ad);
            // 缓存完成后直接展示
            showAds();
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        public void handleAd(TTFullScreenVideoAd ad) {
            // Later ads are ignored while one is waiting to be shown.
            if (mAd != null) return;

            mAd = ad;
            mAd.setFullScreenVideoAdInteractionListener(new AdLifeListener(mActivity));
        }

        public void showAd(TTAdConstant.RitScenes scenes, String sceneId) {
            if (mAd == null) {
                Toast.makeText(mActivity, "当前广告未加载好，请先点击加载广告", Toast.LENGTH_SHORT).show();
                return;
            }

            mAd.showFullScreenVideoAd(mActivity, scenes, sceneId);
            // Cleared after showing, so a second showAd call gets the toast until a new ad loads.
            mAd = null;
        }

        @Override
        public void onError(int code, String message) {
            // Load failures are only logged; no GDT fallback is tried.
            Log.e(TAG, "Callback --> onError: " + code + ", " + message);
        }

    }

    /**
     * Only logs the full-screen ad's lifecycle events. The context is held weakly so the listener
     * does not keep the activity reachable.
     */
    private class AdLifeListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        private final WeakReference<Context> mContextRef;
        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> FullVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> FullVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> FullVideoAd close");
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> FullVideoAd complete");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "Callback --> FullVideoAd skipped");
        }

    }

    /**
     * Builds an intent to the app's own system settings page: API 9 and up uses
     * ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI, and older releases open the
     * settings InstalledAppDetails component.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // NEW_TASK lets the settings screen start as its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return localIntent;
    }

    /*
     * 方法描述：在固定的间隔时间时执行的方法
     */
    @Override
    public void onLocationChanged(AMapLocation loc) {

        // An error code of 0 means a usable fix. Any other code is logged and reported with the
        // "com.homefragment.locationerror" broadcast.
        if (null != loc) {
            //解析定位结果
            if (loc.getErrorCode() == 0) {
                String result = loc.getLocationType() +//获取当前定位结果来源
                        loc.getLatitude() +//获取纬度
                        loc.getLongitude() +//获取经度
                        loc.getAccuracy() +//获取精度信息
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(loc.getTime())) +//定位时间
                        loc.getAddress() +//地址
                        loc.getCountry() +//国家信息
                        loc.getProvince() +//省信息
                        loc.getCity() +//城市信息
                        loc.getDistrict() +//城区信息
                        loc.getStreet() +//街道信息
                        loc.getStreetNum() +//街道门牌号信息
                        loc.getCityCode() +//城市编码
                        loc.getAdCode() +//地区编码
                        loc.getAoiName();//获取当前定位点的AOI信息

                Log.e(TAG, "MainActivity_onLocationChanged: " + loc.toStr());
                // The AMap city is kept in the field and used below as the search keyword for
                // district fixes.
                city = loc.getCity();
                Log.i(TAG, "MainActivity_onLocationChanged:城市名称: " + city);
                SharedPreferences.Editor editor = getSharedPreferences("SPLocation", Context.MODE_PRIVATE).edit();
                editor.putString("Latitude", loc.getLatitude() + "");
                editor.putString("Longitude", loc.getLongitude() + "");
                editor.putString("address", loc.getAddress());
                editor.putString("xiangxidizhi", loc.getAddress());
                Log.i("起点-终点--dizhi", "onLocationChanged: " + loc.getAoiName());
                // For example city "C", district "D" and AOI "A" are stored as "CD·A".
                editor.putString("xiangxiaddress", loc.getCity() + loc.getDistrict() + "·" + loc.getAoiName());
                editor.commit();

                // Picks the search keyword. If the district contains "区", the search uses the city
                // and passes the district; if it contains "市" or "县", the district itself is both
                // keyword and sub-name. Any other district triggers no lookup, and an empty city
                // skips it entirely.
                String subCityName = loc.getDistrict();
                if (!loc.getCity().equals("")) {
                    if (subCityName.contains("区")) {
                        getCityCode(city, subCityName);
                    } else if (subCityName.contains("市") || subCityName.contains("县")) {
                        getCityCode(subCityName, subCityName);
                    }
                }


            } else{
                Log.e(TAG, "location Error, ErrCode:"
                        + loc.getErrorCode() + ", errInfo:"
                        + loc.getErrorInfo());
                Intent intent2 = new Intent("com.homefragment.locationerror");
                sendBroadcast(intent2);
            }

            Log.e(TAG, "onLocationChanged: ");

        }
    }

    /**
     * Looks up the keyword with an asynchronous DistrictSearch and records the first match's name
     * and adcode. subCityName picks the branch and the broadcast text.
     */
    private void getCityCode(String cityName, String subCityName) {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);      // 城市
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // 查询失败或没有结果时保留原来的城市
                if (districtResult.getDistrict().isEmpty()) return;
                DistrictItem distric = districtResult.getDistrict().get(0);

                SharedPreferences sharedPref = getSharedPreferences("SPLocation", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // The previous city and district are read before anything is written, so the
                // change test below compares against the last successful lookup.
                String locationCity = sharedPref.getString("locationCity", "");
                String savedSubCityName = sharedPref.getString("subCityName", "");

                // Second preferences file, the one onCreate seeds; it changes only when a
                // broadcast is sent below.
                SharedPreferences sp = getSharedPreferences("locaiton", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sp.edit();
                Log.i("进入000", "onDistrictSearched: " + subCityName);
                if (subCityName.contains("区")) {
                    editor.putString("locationCity", cityName);
                    editor.putString("city", distric.getName());
                    editor.putString("code", distric.getAdcode());
                    editor.putString("cityCode", distric.getAdcode());
                    editor.putString("subCityName", subCityName);
                    Log.i("城市信息:", "城市名称: " + distric.getName() + ",城市编码:" + distric.getAdcode());
                    // 记录定位城市存储
                    List<GetCityListBean.ResultBean> cityList = new AllDao(MainActivity.this).SearchAllCity();
                    if (cityList.size() == 0 || cityList == null) {
                        // With no stored cities, the current one is simply inserted.
                        new AllDao(MainActivity.this).insertCity(new GetCityListBean.ResultBean(distric.getName(), distric.getAdcode()));
                    } else {  // 去重后把当前城市放到首位
                        for (int i = 0; i < cityList.size(); i++) {
                            String name = cityList.get(i).getName();
                            if (distric.getName().equals(name)) {
                                cityList.remove(i);
                            }
                        }
                        cityList.add(0, new GetCityListBean.ResultBean(distric.getName(), distric.getAdcode()));
                        // The table is emptied before reinserting, because the stored order comes
                        // only from insertion order.
                        new AllDao(MainActivity.this).ClearAllCity();
                        for (GetCityListBean.ResultBean activitiesBean : cityList) {
                            AllDao.getInstance().insertCity(activitiesBean);   // 就插入数据库
                            Log.i("所有数据--", "onDistrictSearched: " + activitiesBean.getName());
                        }

                    }
                    Log.i("dingwei", "onDistrictSearched: " + AllDao.getInstance().SearchAllCity().toString());
                    // On the first lookup the broadcast is always sent. After that it is sent only
                    // when the keyword or district name differs from the saved pair.
                    if (isEnter) {
                        // 定位城市或区县变化时才通知
                        if (!(locationCity.equals(cityName) && savedSubCityName.equals(subCityName))) {
                            editor2.putString("city", distric.getName());
                            editor2.putString("code", distric.getAdcode());
                            editor2.putString("cityCode", distric.getAdcode());

                            // Receivers get the matched district name, its adcode, and the keyword
                            // used for the search as dangqianCity.
                            Intent intent = new Intent("com.homefragment.currentcity");
                            intent.putExtra("cityName", distric.getName());
                            intent.putExtra("cityCode", distric.getAdcode());
                            intent.putExtra("dangqianCity", cityName);
                            sendBroadcast(intent);
                        }
                    } else {
                        Log.i("进入222", "onDistrictSearched: " + isEnter);
                        editor2.putString("city", distric.getName());
                        editor2.putString("code", distric.getAdcode());
                        editor2.putString("cityCode", distric.getAdcode());

                        Intent intent = new Intent("com.homefragment.currentcity");
                        intent.putExtra("cityName", distric.getName());
                        intent.putExtra("cityCode", distric.getAdcode());
                        intent.putExtra("dangqianCity", cityName);
                        sendBroadcast(intent);

                        Log.i("定位成功后发送广播", "onDistrictSearched: ");
                    }
                    isEnter = true;
                } else if (subCityName.contains("县") || (subCityName.contains("市"))) {
                    editor.putString("locationCity", cityName);
                    editor.putString("city", distric.getName());
                    editor.putString("code", distric.getAdcode());
                    editor.putString("cityCode", distric.getAdcode());
                    editor.putString("subCityName", subCityName);
                    Log.i("城市信息:", "城市名称: " + cityName + ",城市编码:" + distric.getAdcode());
                    // 记录定位城市存储
                    List<GetCityListBean.ResultBean> cityList = new AllDao(MainActivity.this).SearchAllCity();
                    if (cityList.size() == 0 || cityList == null) {
                        new AllDao(MainActivity.this).insertCity(new GetCityListBean.ResultBean(distric.getName(), distric.getAdcode()));
                    } else {  // 去重后把当前城市放到首位
                        for (int i = 0; i < cityList.size(); i++) {
                            String name = cityList.get(i).getName();
                            if (distric.getName().equals(name)) {
                                cityList.remove(i);
                            }
                        }
                        cityList.add(0, new GetCityListBean.ResultBean(distric.getName(), distric.getAdcode()));
                        new AllDao(MainActivity.this).ClearAllCity();
                        for (GetCityListBean.ResultBean activitiesBean : cityList) {
                            AllDao.getInstance().insertCity(activitiesBean);   // 就插入数据库
                            Log.i("所有数据--", "onDistrictSearched: " + activitiesBean.getName());
                        }

                    }
                    Log.i("MainActivity", "onDistrictSearched: " + AllDao.getInstance().SearchAllCity().toString());

                    if (isEnter) {
                        Log.i("进入333", "onDistrictSearched: " + isEnter);
                        // 定位城市或区县变化时才通知
                        if (!(locationCity.equals(cityName) && savedSubCityName.equals(subCityName))) {
                            editor2.putString("city", distric.getName());
                            editor2.putString("code", distric.getAdcode());
                            editor2.putString("cityCode", distric.getAdcode());

                            Intent intent = new Intent("com.homefragment.currentcity");
                            intent.putExtra("cityName", subCityName);
                            intent.putExtra("cityCode", distric.getAdcode());
                            intent.putExtra("dangqianCity", cityName);
                            sendBroadcast(intent);
                        }
                    } else {
                        Log.i("进入444", "onDistrictSearched: " + isEnter);
                        editor2.putString("city", distric.getName());
                        editor2.putString("code", distric.getAdcode());
                        editor2.putString("cityCode", distric.getAdcode());
                        Intent intent = new Intent("com.homefragment.currentcity");
                        intent.putExtra("cityName", subCityName);
                        intent.putExtra("cityCode", distric.getAdcode());
                        intent.putExtra("dangqianCity", cityName);
                        sendBroadcast(intent);
                        Log.i("定位成功后发送广播222", "onDistrictSearched: ");
                    }
                    isEnter = true;
                }

                    // Both editors are committed together. When no broadcast was sent, editor2
                    // holds no changes and "locaiton" stays as it was.
                    editor.commit();
                    editor2.commit();
                    String city1 = sharedPref.getString("city", "");
                    String code = sharedPref.getString("code", "");
                    String cityCode1 = sharedPref.getString("cityCode", "");
                    String city2 = sp.getString("city", "");
                    String code2 = sp.getString("code", "");
                    String cityCode2 = sp.getString("cityCode", "");

                Log.i("定位信息实时获取11", "onDistrictSearched: " + city1 + "," + code + "," + cityCode1);
                Log.i("定位信息实时获取22", "onDistrictSearched: " + city2 + "," + code2 + "," + cityCode2);

            }
        });
        // Returns at once; the listener above runs when the search completes.
        search.searchDistrictAsyn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state is reloaded on every resume, so returning from LoginEntryActivity unlocks
        // the Discover tab without restarting.
        logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");
        Log.i(TAG, "onResume---LoginId: " + mLoginId);

        // The stored "time" value is only logged here; it drives no behaviour.
        SharedPreferences showTime = getSharedPreferences("showTime", Context.MODE_PRIVATE);

        long time = showTime.getLong("time", 0);

        Log.i("TAG--time", "onResume: " + time);
        Log.i("TAG--time--date", "onResume: " + Utils.longToDate(time));
        Log.i("TAG--currentTime", "onResume: " + System.currentTimeMillis());
        Log.i("TAG--currentTime--date", "onResume: " + Utils.longToDate(System.currentTimeMillis()));
        checkUpdate();  // 检查版本更新
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");
        // The "isopenoldversion" flag in "guanggaotime" hides the travel and discover tabs. It is
        // checked only on restart, not on first create.
        isopenoldversion = oldlogininfo.getBoolean("isopenoldversion", false);
        Log.e(TAG, "onRestart: " + isopenoldversion);
        if (isopenoldversion) {
            rbTravel.setVisibility(View.GONE);
            rbDiscover.setVisibility(View.GONE);
        } else {
            rbTravel.setVisibility(View.VISIBLE);
            rbDiscover.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels every OkGo request tagged with this activity, so the ad-status and update
        // replies in flight are dropped when the screen goes to the background.
        OkGo.getInstance().cancelTag(this);
        Log.e(TAG, "onPause: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the AMap client built in initLocation.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // 两秒内连按两次返回键退出
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
