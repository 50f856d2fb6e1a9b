/*
 * Drives MainActivity under Robolectric against the backend's AppApi module: tab switching and the
 * login gate on two tabs, optional and forced update dialogs from AppApi.version, a failed update
 * check, ad choice by adStatus, the location permission explanation and settings flow, saving a
 * geocoded platform location, and double back to exit. Each test builds a fresh activity with
 * start(), and resetServer puts the update and ad switches back afterwards.
 */
package com.valsarix.zkzntravelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;
import com.valsarix.zkzntravelapp.activitys.TransitCodeActivity;
import com.valsarix.zkzntravelapp.dbhelper.AllDao;
import com.valsarix.zkzntravelapp.dbhelper.EditBean;
import com.valsarix.zkzntravelapp.fragment.BusFragment;
import com.valsarix.zkzntravelapp.fragment.CiXingFragment;
import com.valsarix.zkzntravelapp.fragment.DiscoverFragment;
import com.valsarix.zkzntravelapp.fragment.MineFragment;
import com.valsarix.zkzntravelapp.utils.LocationUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

import stubs.backend.AppApi;
import stubs.backend.Backend;

public class MainActivityTest extends AppTest {
    /**
     * The same module object the backend answers from, so writing its fields changes what the next
     * request returns.
     */
    private final AppApi app = Backend.module(AppApi.class);

    @After
    public void resetServer() {
        // Puts back the values the other tests start from, so one test's update or ad setting
        // cannot leak into the next.
        app.version.put("updateStatus", 0.0);
        app.adStatus = 0;
    }

    private MainActivity start() {
        // settle runs startup requests such as the update check and their main-thread callbacks,
        // so dialogs and toasts exist on return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static Class<?> shown(MainActivity activity) {
        // The first fragment that is added and not hidden counts as the shown tab; null means none
        // is.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f.getClass();
        }
        return null;
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as fragment transactions.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchAndDiscoverAndTravelNeedLogin() {
        MainActivity activity = start();
        assertEquals(CiXingFragment.class, shown(activity));
        click(activity, R.id.rb_bus);
        assertEquals(BusFragment.class, shown(activity));
        click(activity, R.id.rb_mine);
        assertEquals(MineFragment.class, shown(activity));

        click(activity, R.id.rb_discover);
        // Without login the discover tab shows a toast, starts LoginEntryActivity and turns the
        // checked button back to rb_cixing, leaving the shown fragment unchanged.
        assertEquals("未登录，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_cixing)).isChecked());
        assertEquals(CiXingFragment.class, shown(activity));
        click(activity, R.id.rb_travel);
        // The travel tab is gated the same way.
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login();
        // The second activity starts with the login prefs already in place.
        activity = start();
        click(activity, R.id.rb_discover);
        assertEquals(DiscoverFragment.class, shown(activity));
        click(activity, R.id.rb_travel);
        // Logged in, the travel tab opens TransitCodeActivity with flag "公交码" rather than showing
        // a fragment.
        Intent code = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransitCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("公交码", code.getStringExtra("flag"));
    }

    @Test
    public void optionalUpdateOnlyClosesTheDialogAndUpdateNowOpensTheLink() {
        // With updateStatus 1 the negative button only dismisses the dialog and the activity keeps
        // running.
        app.version.put("updateStatus", 1.0);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals(app.version.get("remark"), shadowOf(dialog).getMessage().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A saved edit record makes it visible that the positive button empties the AllDao table
        // before opening downloadLink in a VIEW intent.
        new AllDao(activity).insertData(new EditBean("editor_journey_transit", "公交"));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(new AllDao(activity).SearchAllData().isEmpty());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.version.get("downloadLink"), browser.getDataString());
    }

    @Test
    public void forcedUpdateLaterEndsTheApp() {
        // With updateStatus 2 the negative button ends the app: exitStatus catches the System.exit
        // call and returns its status, 0, and the activity is finishing.
        app.version.put("updateStatus", 2.0);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, exitStatus(() -> press(dialog, AlertDialog.BUTTON_NEGATIVE)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedUpdateCheckToastsNetworkError() {
        Backend backend = Backend.start();
        // route swaps in a handler that throws, so the update request fails, and returns the
        // previous handler, which the finally block puts back for later tests.
        Backend.Api real = backend.route("appUpdate/getVersionControl", call -> {
            throw new IllegalStateException("server down");
        });
        try {
            start();
            // The failure surfaces as a network-error toast.
            assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.route("appUpdate/getVersionControl", real);
        }
    }

    @Test
    public void adStatusChoosesTheAdSdkAndNoAdIsShown() {
        // adStatus selects which ad SDK the app loads; with 2 the SDK reports no ad and the app
        // toasts its code and message.
        app.adStatus = 2;
        start();
        assertEquals("onNoAD, error code: 5004, error msg: 没有广告", ShadowToast.getTextOfLatestToast());
        // reset clears the toast count so the final check covers statuses 1 and 0 alone.
        ShadowToast.reset();
        app.adStatus = 1;
        start();
        app.adStatus = 0;
        start();
        // Neither status 1 nor status 0 leads to a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void locationPermissionIsExplainedAskedAndThenSentToSettings() {
        MainActivity activity = start();
        // City name and code are saved under the "locaiton" preferences on start, before the
        // permission is asked.
        assertEquals("鹤壁市", prefs("locaiton").getString("city", ""));
        assertEquals("410600", prefs("locaiton").getString("cityCode", ""));
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(explain).getMessage().toString().startsWith("由于首页左上方使用了定位功能"));
        // Accepting the explanation requests the location permissions with
        // MY_PERMISSION_REQUEST_CODE.
        press(explain, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.MY_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        // With both permissions denied the app stores 0 under "Permissions" in "isFirst" and shows
        // a dialog with no visible negative button, whose positive button opens this app's details
        // page in system settings.
        activity.onRequestPermissionsResult(MainActivity.MY_PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, prefs("isFirst").getInt("Permissions", -1));
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(settings).getMessage().toString().startsWith("强烈建议打开定位权限"));
        assertFalse(settings.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        press(settings, AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());

        // With the denial recorded a later launch asks nothing, so no dialog is created.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void platformLocationAddressIsSaved() throws Exception {
        // LocationUtils keeps a static instance; clearing it by reflection gives this test its own
        // instance, with a geocoder the test can program.
        Field instance = LocationUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("河南省");
        address.setLocality("鹤壁市");
        address.setSubLocality("淇滨区");
        address.setThoroughfare("九州路");
        address.setLatitude(35.74);
        address.setLongitude(114.29);
        Field geocoder = LocationUtils.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        // The Robolectric geocoder shadow returns this one address for any coordinates, instead of
        // a network lookup.
        shadowOf((Geocoder) geocoder.get(LocationUtils.getInstance(RuntimeEnvironment.getApplication())))
                .setFromLocation(Collections.singletonList(address));

        start();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(35.74);
        location.setLongitude(114.29);
        // simulateLocation delivers the fix to the app's registered listener; idling then runs
        // what the listener posted to the main thread.
        shadowOf(lm).simulateLocation(location);
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();

        // The detailed address joins admin area, locality, sub-locality and thoroughfare; the
        // short one joins admin area and locality, then a middle dot and the sub-locality;
        // latitude is saved as text.
        assertEquals("河南省鹤壁市淇滨区九州路", prefs("SPLocation").getString("xiangxidizhi", ""));
        assertEquals("河南省鹤壁市·淇滨区", prefs("SPLocation").getString("xiangxiaddress", ""));
        assertEquals("35.74", prefs("SPLocation").getString("Latitude", ""));
    }

    @Test
    public void backTwiceEndsTheApp() {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only toasts; the second ends the app with exit status 0 and
        // finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(0, exitStatus(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)));
        assertTrue(activity.isFinishing());
    }
}
