package com.valsarix.zkzntravelapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;
import stubs.backend.Backend;

/** Base of the app's tests: the backend stand-in runs, and the app's requests can be waited for. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Waits for the requests in flight and runs what they hand to the main thread, until both are quiet. */
    public static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("requests still in flight");
    }

    /** Logs the seeded user in with a ticket the backend stand-in issued, as the login screen saves it. */
    public static void login() {
        prefs("logininfo").edit().putString("loginId", "10001").putString("ticket", Backend.start().issueTicket("10001"))
                .putString("phone", "13800000001").commit();
    }

    /** Presses a dialog's button once the dialog has shown, and runs what the press posts. */
    public static void press(android.app.AlertDialog dialog, int which) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs r, which is to end the app with System.exit; returns the exit status it asked for. */
    public static int exitStatus(Runnable r) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            r.run();
        } catch (SecurityException e) {
            return Integer.parseInt(e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        throw new AssertionError("the app did not exit");
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
