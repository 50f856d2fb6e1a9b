/*
 * Static helpers used across screens: package version lookups, date formatting and day
 * differences, a double-tap guard, window dimming, clipboard, resource lookup by name, Base64
 * image decoding and a forced logout that clears the "logininfo" preferences and returns to the
 * login screen. Each call stands alone except isFastClick, whose last-tap time is shared by every
 * caller.
 */
package com.valsarix.zkzntravelapp.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;
import com.valsarix.zkzntravelapp.AppManager;
import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 通用工具
 */
public class Utils {
    /**
     * Time of the last isFastClick call in epoch milliseconds; zero until the first call, so the
     * first call never counts as fast.
     */
    private static long lastClickTime;

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty PackageInfo spares callers a null check: its versionName is null, which
            // getLocalVersionName turns into the text "null", and its versionCode is 0.
            return new PackageInfo();
        }
    }

    /** 本地版本名 */
    public static String getLocalVersionName(Context context) {
        return String.valueOf(packageInfo(context).versionName);
    }

    /** 本地版本号 */
    public static int getLocalVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /** 异常上报用的版本名 */
    public static String getLocalVersionNameE(Context context) {
        return "V" + getLocalVersionName(context);
    }

    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** 今天的日期 yyyy-MM-dd */
    public static String millNowToDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 两个日期 yyyy-MM-dd 之间相隔的天数 */
    public static long getJianGeTian(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Integer division by the milliseconds in a day truncates, so an end one day after the
        // start gives 1 and an end before the start gives a negative count; unparseable text
        // throws ParseException.
        return (format.parse(end).getTime() - format.parse(start).getTime()) / (24L * 60 * 60 * 1000);
    }

    /** 登录失效（109）：提示，清除登录信息，回到登录页 */
    public static void getDeviceAuth(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        // commit writes synchronously, so the login screen started below already finds the login
        // data cleared.
        activity.getSharedPreferences("logininfo", Context.MODE_PRIVATE).edit().clear().commit();
        AppManager.getAppManager().finishAllActivityButMain();
        activity.startActivity(new Intent(activity, LoginEntryActivity.class));
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 一秒内的重复点击 */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Every call resets the clock, even a fast one: taps at 0, 600 and 1700 ms give false,
        // true, false, because the third comes 1100 ms after the second.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /** 设置窗口背景透明度 */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** 四位随机数 */
    public static String GetFourRanShu() {
        // nextInt(9000) yields 0 to 8999, so the result is always 1000 to 9999 and never starts
        // with a zero.
        return String.valueOf(1000 + new Random().nextInt(9000));
    }

    /** 按名字取图片资源 */
    public static int getResource(String imageName, Context context) {
        int id = context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
        // A mipmap of that name wins; otherwise the drawable id is returned, and 0 when neither
        // exists.
        return id != 0 ? id : context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /** 复制到剪贴板 */
    public static void copy(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static void clearWebViewCache(Context context, WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
        }
    }

    /** Base64 文本转图片，不是图片时为 null */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image; text that is not valid
        // Base64 instead makes Base64.decode throw IllegalArgumentException.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
