/*
 * Phone and SMS-code login. The get-code button posts only the phone number. The login button
 * builds the same phone map, adds the code and checks that both are filled. On the login response
 * it stores loginId, ticket and phone in the logininfo preferences, which other screens read, then
 * closes.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录入口：手机号 + 短信验证码登录
 */
public class LoginEntryActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_entry);
        ((TextView) findViewById(R.id.title_name)).setText("登录");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        //《用户协议》《隐私政策》
        TextView tvXieYi = findViewById(R.id.tv_xieyi);
        // Makes two fixed ranges of the layout text clickable, characters 7 to 13 and 14 to 20,
        // with link types 1 and 2. If the layout wording changes, these offsets must move with it.
        SpannableString ss = new SpannableString(tvXieYi.getText());
        ActivityUtils.clickSpanUtils(this, 7, 13, 1, ss);
        ActivityUtils.clickSpanUtils(this, 14, 20, 2, ss);
        tvXieYi.setText(ss);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        tvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            // Only emptiness is checked; the trimmed number is sent as it is.
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            new ResultCallback(this) {
                @Override
                protected void onResult(Object result) {
                    Toast.makeText(LoginEntryActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                }
            }.post(Urls.SendLoginMsg, params());
        });
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            // params() returns a fresh map on each call, so adding the code here does not touch
            // the get-code request.
            Map<String, String> params = params();
            params.put("code", etCode.getText().toString().trim());
            if (TextUtils.isEmpty(params.get("phone"))) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(params.get("code"))) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else {
                new ResultCallback(this) {
                    @Override
                    protected void onResult(Object result) {
                        //保存登录信息
                        Map map = (Map) result;
                        // String.valueOf turns a missing entry into the text "null", and that text
                        // is what gets stored.
                        getSharedPreferences("logininfo", MODE_PRIVATE).edit()
                                .putString("loginId", String.valueOf(map.get("loginId")))
                                .putString("ticket", String.valueOf(map.get("ticket")))
                                .putString("phone", String.valueOf(map.get("phone"))).commit();
                        Toast.makeText(LoginEntryActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }.post(Urls.Login, params);
            }
        });
    }

    /**
     * Builds a new mutable map holding the trimmed phone number; it is mutable so the login path
     * can add the code.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
