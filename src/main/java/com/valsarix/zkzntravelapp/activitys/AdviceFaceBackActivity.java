package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 意见反馈
 */
public class AdviceFaceBackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("意见反馈");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
