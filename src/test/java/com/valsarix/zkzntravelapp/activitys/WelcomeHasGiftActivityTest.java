/*
 * Robolectric tests of the 分享有礼 screen, reached from the home screen through the open and home
 * helpers of WebViewActivityTest. Each test calls login() first and then checks one path: what the
 * screen shows and the invite records it links to, the intent its QQ share starts, or what happens
 * when the stored ticket is one the backend never issued.
 */
package com.valsarix.zkzntravelapp.activitys;

import static com.valsarix.zkzntravelapp.activitys.WebViewActivityTest.home;
import static com.valsarix.zkzntravelapp.activitys.WebViewActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class WelcomeHasGiftActivityTest extends AppTest {

    @Test
    public void showsTheInviteCodeRewardsRulesAndRecords() {
        login();
        // The screen is found by its 分享有礼 label on the home screen, so this also checks that the
        // entry exists there.
        WelcomeHasGiftActivity a = open(home(), "分享有礼", WelcomeHasGiftActivity.class);
        assertEquals("4", a.tvQuanShu.getText().toString());
        assertTrue(((BitmapDrawable) a.ivQrCode.getBackground()).getBitmap() != null);
        assertTrue(((TextView) a.findViewById(R.id.tv_rule)).getText().toString().startsWith("1. 邀请好友注册并登录"));

        // myWelcome opens the records screen; Screens.next builds the activity that the tap
        // started.
        a.myWelcome.performClick();
        MyWelcomeRecordActivity records = Screens.next(a, MyWelcomeRecordActivity.class);
        ListView list = records.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // The records show phone numbers masked, with only the first three and last four digits
        // kept.
        assertEquals("138****0002", ((Map) list.getAdapter().getItem(0)).get("phone"));
    }

    @Test
    public void invitingSharesTheUsersLink() {
        login();
        WelcomeHasGiftActivity a = open(home(), "分享有礼", WelcomeHasGiftActivity.class);
        // A package with this name is registered in Robolectric's package manager, and the share
        // intent checked below must be addressed to it.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        a.tvInstantWel.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.shareQQ).performClick();
        // Runs what the share click posted to the main looper, so the started intent exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("index.html?inviteCode=10001&loginTerminal=3"));
    }

    @Test
    public void aTicketTheServerDidNotIssueLeadsToLogin() {
        login();
        MainActivity home = home();
        // Replaces the ticket that login() saved with a value the backend never issued, after
        // home() has been created but before the gift screen opens.
        prefs("logininfo").edit().putString("ticket", "stale").commit();
        WelcomeHasGiftActivity a = open(home, "分享有礼", WelcomeHasGiftActivity.class);
        // Opening the screen with that ticket clears the stored loginId and sends the user to the
        // login entry screen.
        assertEquals("", prefs("logininfo").getString("loginId", ""));
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
