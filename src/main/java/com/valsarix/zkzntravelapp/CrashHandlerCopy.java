/*
 * Alternative uncaught-exception handler, kept as a synchronized lazy singleton. init only stores
 * the context and does not register the handler, so uncaughtException runs only if the instance is
 * passed to Thread.setDefaultUncaughtExceptionHandler. On a crash it gathers the app version,
 * every Build field and the full stack trace, then posts the stack trace to the error-report
 * endpoint. It then sleeps three seconds and kills the process without calling any earlier
 * handler. On success the upload records the time in the same "CrashHandle" preference that
 * CrashHandler uses.
 */
package com.valsarix.zkzntravelapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class CrashHandlerCopy implements Thread.UncaughtExceptionHandler {
    private static CrashHandlerCopy myCrashHandler;	//CrashHandler实例
    private Context context;				//程序的Context对象
    private SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /** 构造方法私有*/
    private CrashHandlerCopy() {}
    /** 获取CrashHandler实例 ,单例模式*/
    public static synchronized CrashHandlerCopy getInstance() {
        if (myCrashHandler != null) {
            return myCrashHandler;
        } else {
            myCrashHandler = new CrashHandlerCopy();
            return myCrashHandler;
        }
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("onSuccess", "uncaughtExceptionsss46程序挂掉了: ");
        String version = getVersionInfo();//获取应用版本号
        String model =  getMobileInfo();//获取详细信息
        String msg = getErrorInfo(ex);//获取错误信息
        // Failures while building or queuing the request are caught, so the process is still
        // killed below.
        try {
            UpdateEX(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // SystemClock.sleep ignores interrupts and gives the asynchronous post about three seconds
        // before the process ends; the post itself is not awaited.
        SystemClock.sleep(3000);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Sends {"params":{"name":message}} through OkGo; here the message is the full stack trace
     * from getErrorInfo.
     */
    private void UpdateEX(String message) {
        Log.e("onSuccess", "uncaughtExceptionsss46: ");
        Map<String, String> map = new HashMap<>();
        Log.e("onSuccess", "uncaughtExceptionsss47: ");
        map.put("name", message);
        Log.e("onSuccess", "uncaughtExceptionsss48: ");
        Map<String, Object> request = new HashMap<>();
        Log.e("onSuccess", "uncaughtExceptionsss49: ");
        request.put("params", map);
        Log.e("onSuccess", "uncaughtExceptionsss50: ");
        String json = new Gson().toJson(request);
        Log.e("onSuccess", "uncaughtExceptionsss51: ");
        OkGo.<String>post("https://appapi.example:9080/zkcx_api/news/mobileErrorReport")
                .tag(this)
                .headers("loginId", "mLoginId")
                .headers("ticket", "mTicket")
                .headers("cityCode", "410600")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("onSuccess", "uncaughtExceptionsss44: ");
                        String body = response.body();
                        // Gson reads JSON numbers into this raw Map as Double, so only a code sent
                        // as the string "000" matches below.
                        Map<String, String> result = new Gson().fromJson(body, Map.class);
                        String code = String.valueOf(result.get("code"));
                        String msg = String.valueOf(result.get("msg"));
                        if ("000".equals(code)) {
                            SharedPreferences CrashHandle = context.getSharedPreferences("CrashHandle", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = CrashHandle.edit();
                            edit.putLong("extime", System.currentTimeMillis());
                            // commit writes synchronously, so the timestamp reaches storage before
                            // the process can be killed.
                            edit.commit();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("onSuccess", "uncaughtExceptionsss55: ");
                    }
                });
    }

    /**
     * 获取错误的信息
     * @param throwable
     * @return
     */
    private String getErrorInfo(Throwable throwable) {
        // Printing into a StringWriter yields the same multi-line trace, causes included, that
        // printStackTrace would write to stderr.
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        throwable.printStackTrace(pw);
        pw.close();
        String error = writer.toString();
        return error;
    }



    /**
     * 获取手机的信息
     * @return
     */
    private String getMobileInfo(){
        // Reads each declared field of Build by reflection and writes one "NAME=value" line per
        // field.
        StringBuffer sb = new StringBuffer();
        try {
            //利用反射获取Build的所有属性
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // field.get(null) works only for static fields, and toString throws on a null
                // value; either failure jumps to the catch, which ends the loop and returns the
                // lines appended so far.
                sb.append(field.getName() +"="+field.get(null).toString());
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    //获取应用的版本号
    private String getVersionInfo() {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 requests no extra package data, since only versionName is read; a lookup
            // failure returns the placeholder text 版本号未知 (version unknown) instead of throwing.
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return "版本号未知";
        }
        return info.versionName;
    }


}
