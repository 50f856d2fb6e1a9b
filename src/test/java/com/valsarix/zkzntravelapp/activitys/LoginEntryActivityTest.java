package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.UserApi;

public class LoginEntryActivityTest extends AppTest {

    private LoginEntryActivity login(String phone, String code) {
        LoginEntryActivity a = Robolectric.setupActivity(LoginEntryActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        settle();
        ((EditText) a.findViewById(R.id.et_code)).setText(code == null ? Backend.module(UserApi.class).smsCodes.get(phone) : code);
        a.findViewById(R.id.btn_login).performClick();
        settle();
        return a;
    }

    @Test
    public void smsCodeLogsInAndSavesTheTicket() {
        LoginEntryActivity a = login("13800000001", null);
        assertTrue(a.isFinishing());
        assertEquals("10001", prefs("logininfo").getString("loginId", ""));
        assertEquals("13800000001", prefs("logininfo").getString("phone", ""));
        assertFalse(prefs("logininfo").getString("ticket", "").isEmpty());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        LoginEntryActivity a = Robolectric.setupActivity(LoginEntryActivity.class);
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        a = login("13800000001", "12345");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", prefs("logininfo").getString("loginId", ""));
    }

    @Test
    public void agreementShowsWhatTheServerServes() {
        XieYiGuideWebViewActivity a = Robolectric.buildActivity(XieYiGuideWebViewActivity.class,
                new android.content.Intent().putExtra("type", 2)).setup().get();
        settle();
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("个人信息"));
    }
}
