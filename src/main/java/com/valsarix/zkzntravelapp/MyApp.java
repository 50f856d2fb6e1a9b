package com.valsarix.zkzntravelapp;

import android.app.Application;

/**
 * The application. It installs the crash handler and holds the statics that screens read.
 */
public class MyApp extends Application {
    /** 应用来源：本应用所属地市的编码，检查更新和H5页面都会带上 */
    public static String source = "410600";

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
    }
}
