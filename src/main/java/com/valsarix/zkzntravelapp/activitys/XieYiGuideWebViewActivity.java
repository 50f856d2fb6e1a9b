/*
 * Loads one agreement chosen by the int extra "type" and shows it. The title reads 协议 until the
 * response arrives. The response then replaces the title and renders its content as HTML in the
 * WebView.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议：按 type 显示服务端的协议内容
 */
public class XieYiGuideWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi_webview);
        final TextView titleName = findViewById(R.id.title_name);
        titleName.setText("协议");
        final WebView webView = findViewById(R.id.webView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Map<String, String> params = new HashMap<>();
        // A missing extra defaults to 0, which is sent as "0". The value always goes out as text.
        params.put("type", String.valueOf(getIntent().getIntExtra("type", 0)));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                // A response without title makes String.valueOf show the word "null".
                titleName.setText(String.valueOf(((Map) result).get("title")));
                // The null base URL makes the page load as about:blank, and the content is decoded
                // as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, String.valueOf(((Map) result).get("content")), "text/html", "utf-8", null);
            }
        }.post(Urls.GetZkAgreement, params);
    }
}
