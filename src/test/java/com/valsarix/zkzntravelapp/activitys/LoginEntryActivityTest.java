/*
 * Tests phone-and-SMS-code login and the agreement links on the login screen. The static login
 * helper is also used by other tests. It builds the login screen, requests a code, waits for the
 * stub backend to issue it and then submits. Results are checked in the logininfo preferences and
 * on the main screen's Discover and Mine tabs.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.DiscoverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.UserApi;

public class LoginEntryActivityTest extends AppTest {

    /**
     * intent may be null for a plain start. When code is null, the helper uses the code the stub
     * UserApi stored for phone. settle after the code request makes sure that code exists before
     * it is read.
     */
    static LoginEntryActivity login(Intent intent, String phone, String code) {
        LoginEntryActivity a = Robolectric.buildActivity(LoginEntryActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        settle();
        ((EditText) a.findViewById(R.id.et_code)).setText(code == null ? Backend.module(UserApi.class).smsCodes.get(phone) : code);
        a.findViewById(R.id.btn_login).performClick();
        settle();
        return a;
    }

    @Test
    public void loggingInFromDiscoverOpensItAndTheMineTabShowsTheUser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_discover).performClick();
        // Tapping Discover while logged out starts the login screen. That intent is passed on so
        // the login screen knows where it was opened from.
        LoginEntryActivity a = login(shadowOf(main).getNextStartedActivity(), "13800000001", null);
        assertTrue(a.isFinishing());
        // A successful login finishes the screen and stores loginId 10001 and the phone number.
        assertEquals("10001", prefs("logininfo").getString("loginId", ""));
        assertEquals("13800000001", prefs("logininfo").getString("phone", ""));

        // Pausing and resuming lets the main screen pick up the new login before Discover is
        // tapped again.
        controller.pause().resume();
        settle();
        main.findViewById(R.id.rb_discover).performClick();
        settle();
        // Discover is shown as a visible fragment now instead of asking for a login.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DiscoverFragment && !f.isHidden()));
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        assertEquals("出行用户", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        LoginEntryActivity a = Robolectric.setupActivity(LoginEntryActivity.class);
        // An empty phone is refused, and then a phone without a code is refused. Neither click
        // sends a request, so no settle is needed.
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // A wrong code shows an error, keeps the screen open and stores no loginId.
        a = login(null, "13800000001", "12345");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", prefs("logininfo").getString("loginId", ""));
    }

    @Test
    public void thePrivacyLinkShowsWhatTheServerServes() {
        LoginEntryActivity login = Robolectric.setupActivity(LoginEntryActivity.class);
        TextView links = login.findViewById(R.id.tv_xieyi);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // The second clickable span in the agreement text is the privacy link. It starts the
        // explanation page with type 2.
        spans[1].onClick(links);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));
        XieYiGuideWebViewActivity a = Robolectric.buildActivity(XieYiGuideWebViewActivity.class, intent).setup().get();
        settle();
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        // The page shows HTML that it loads with loadDataWithBaseURL, and that HTML must contain
        // 个人信息.
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("个人信息"));
    }
}
