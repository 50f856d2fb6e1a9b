package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 定制公交乘车码
 */
public class DingZhiCodeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("定制公交乘车码");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
