package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.webkit.WebView;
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
 * 协议：按 type 显示服务端的协议内容
 */
public class XieYiGuideWebViewActivity extends BaseActivity {
    private TextView titleName;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi_webview);
        titleName = findViewById(R.id.title_name);
        titleName.setText("协议");
        webView = findViewById(R.id.webView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        getAgreement(getIntent().getIntExtra("type", 0));
    }

    private void getAgreement(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);
        OkGo.<String>post(Urls.GetZkAgreement)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(resultMap.get("code"));
                        if ("000".equals(code)) {
                            Map result = (Map) resultMap.get("result");
                            titleName.setText(String.valueOf(result.get("title")));
                            webView.loadDataWithBaseURL(null, String.valueOf(result.get("content")), "text/html", "utf-8", null);
                        } else {
                            Toast.makeText(XieYiGuideWebViewActivity.this, String.valueOf(resultMap.get("msg")), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(XieYiGuideWebViewActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
