/*
 * Sets up process-wide services once when the application starts: the crash handler, the WeChat
 * API object and a Qiniu upload manager. Screens then read the static fields, for example
 * BaseChongZhiActivity uses api to check for WeChat and send pay requests.
 */
package com.valsarix.zkzntravelapp;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * The application. It installs the crash handler and holds the statics that screens read.
 */
public class MyApp extends Application {
    /** 应用来源：本应用所属地市的编码，检查更新和H5页面都会带上 */
    public static String source = "410600";
    /** 微信开放平台接口：微信支付 */
    public static IWXAPI api;
    /** 七牛上传，上传地址取自设置 qiniu_up_host */
    public static UploadManager uploadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        // The API object is registered right away, so later calls such as isWXAppInstalled and
        // sendReq run against a registered app id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The Qiniu zone is pinned to the one host in the qiniu_up_host string resource, and
        // uploads use plain HTTP because useHttps is false.
        uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{getString(R.string.qiniu_up_host)}))
                .useHttps(false)
                .build());
    }
}
