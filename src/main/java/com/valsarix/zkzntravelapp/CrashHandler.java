/*
 * Process-wide handler for uncaught exceptions, created once through getInstance and installed by
 * init, which also remembers the previous default handler. On a crash, handleException starts a
 * Looper thread to show a toast and posts the exception text to the error-report endpoint through
 * OkGo. uncaughtException then waits three seconds and kills the process. A report answered with
 * code "000" stores the current time under "extime" in the "CrashHandle" preferences. init must
 * run before any crash, because the toast, the preferences and the version lookup all use the
 * stored context.
 */
package com.valsarix.zkzntravelapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This CrashHandler is custom class, implements Thread.UncaughtExceptionHandler
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    // Debug Log Tag
    private static final String TAG = CrashHandler.class.getSimpleName();
    // System default CrashHandler
    private Thread.UncaughtExceptionHandler defalutHandler;
    // Single instance
    private static CrashHandler instance;
    // Context, system
    private Context context;
    //  Format the time, use for appending to file name
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS",Locale.CHINA);

    private CrashHandler() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null)
                    instance = new CrashHandler();
            }

        }
        return instance;
    }

    /**
     * Initialization, to get system defalt CrashHandler, and set CrashHandler
     *
     * @param ctx
     */
    public void init(Context ctx) {
        // The stored context is used later from other threads, for the toast, the preferences and
        // the version name.
        this.context = ctx;
        // Captured before being replaced, so that an exception this class does not handle can
        // still be passed on to the earlier handler.
        defalutHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    /**
     * Posts the crash as {"params":{"name":message}} with constant header values. The
     * request runs asynchronously.
     */
    private void UpdateEX(String message) {
        Map<String, String> map = new HashMap<>();
        map.put("name", message);
        Map<String, Object> request = new HashMap<>();
        request.put("params", map);

        String json = new Gson().toJson(request);

        OkGo.<String>post("https://appapi.example:9080/zkcx_api/news/mobileErrorReport")
                .tag(this)
                .headers("loginId", "mLoginId")
                .headers("ticket", "mTicket")
                .headers("cityCode", "410600")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "uncaughtExceptionsss44: ");
                        String body = response.body();
                        // Gson fills a raw Map with Double for JSON numbers, so a numeric code 0
                        // would become "0.0"; only a code sent as the string "000" passes the
                        // check below.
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
                        Log.e(TAG, "uncaughtExceptionsss55: ");
                    }
                });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaughtExceptionsss: " , ex);
        // handleException returns false only for a null Throwable, so the earlier handler runs
        // only in that case and only if one existed; every other case, including null with no
        // earlier handler, takes the else branch.
        if (!handleException(ex) && defalutHandler != null) {
            //  If user dosen't handle the exception, call, system to finish the exception
            defalutHandler.uncaughtException(thread, ex);

        } else {
            try {
                // The three-second pause gives the toast thread and the asynchronous upload time
                // to run; the upload is not awaited, so a slower request is cut off when the
                // process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     *  Customize error-handling function, and you can log error-handling here
     * 
     * @param ex
     * @return false : if user do not handle it
     */
    private boolean handleException(final Throwable ex) {
        if (ex == null)
            return false;
        // Send the message to the user
        new Thread() {
            public void run() {
                Looper.prepare();
                ex.printStackTrace();
                // Joins the version name, device model and exception text with no separators
                // between them.
                String name = Utils.getLocalVersionNameE(context) + android.os.Build.MODEL + String.valueOf(ex);
                SharedPreferences CrashHandle = context.getSharedPreferences("CrashHandle", Context.MODE_PRIVATE);
                long extime = CrashHandle.getLong("extime", -1);
                long time = System.currentTimeMillis();

                Toast.makeText(context, "程序出现异常.请退出重试", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

        Log.e(TAG, "uncaughtExceptionsss11: " , ex);
        // The report carries only String.valueOf(ex), which is the class name and message, not the
        // stack trace.
        UpdateEX(String.valueOf(ex));
        Log.e(TAG, "uncaughtExceptionsss33: " , ex);
        return true;
    }
}
