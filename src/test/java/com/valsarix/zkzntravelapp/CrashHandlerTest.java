/*
 * Checks that starting the app installs CrashHandler as the default uncaught-exception handler and
 * that both it and CrashHandlerCopy add a report to the backend's error list.
 */
package com.valsarix.zkzntravelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import stubs.backend.AppApi;
import stubs.backend.Backend;

public class CrashHandlerTest extends AppTest {

    @Test
    public void appInstallsHandlerWhichReportsTheCrash() throws Exception {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        AppApi api = Backend.module(AppApi.class);
        // The report list outlives a single test, so only entries after this count are checked.
        int before = api.errorReports.size();

        // uncaughtException ends the process after handling; its handling step runs alone here.
        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        // handleException is private, hence reflection.
        handle.setAccessible(true);
        assertTrue((Boolean) handle.invoke(CrashHandler.getInstance(), new IllegalStateException("boom")));
        settle();

        assertEquals(before + 1, api.errorReports.size());
        assertTrue(api.errorReports.get(before).contains("java.lang.IllegalStateException: boom"));
        // A value above zero under "extime" shows the crash time was saved.
        assertTrue(prefs("CrashHandle").getLong("extime", -1) > 0);

        // the other handler reports the whole trace
        CrashHandlerCopy.getInstance().init(RuntimeEnvironment.getApplication());
        CrashHandlerCopy.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("bang"));
        settle();
        // The doubled backslashes match a literal backslash-n and backslash-t in the report text,
        // so the trace's line breaks arrive escaped.
        assertTrue(api.errorReports.get(before + 1).contains("java.lang.IllegalStateException: bang\\n\\tat "));
    }
}
