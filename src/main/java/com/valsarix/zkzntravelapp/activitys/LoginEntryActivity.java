package com.valsarix.zkzntravelapp.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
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
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else {
                post(Urls.SendLoginMsg, false);
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else {
                post(Urls.Login, true);
            }
        });
    }

    /** 发送验证码（login为false）或登录 */
    private void post(String url, final boolean login) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        if (login) {
            params.put("code", etCode.getText().toString().trim());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId", "")
                .headers("ticket", "")
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(resultMap.get("code"));
                        String msg = String.valueOf(resultMap.get("msg"));
                        if (!"000".equals(code)) {
                            Toast.makeText(LoginEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else if (!login) {
                            Toast.makeText(LoginEntryActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else {
                            //保存登录信息
                            Map result = (Map) resultMap.get("result");
                            SharedPreferences sp = getSharedPreferences("logininfo", MODE_PRIVATE);
                            sp.edit().putString("loginId", String.valueOf(result.get("loginId")))
                                    .putString("ticket", String.valueOf(result.get("ticket")))
                                    .putString("phone", String.valueOf(result.get("phone"))).commit();
                            Toast.makeText(LoginEntryActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(LoginEntryActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
