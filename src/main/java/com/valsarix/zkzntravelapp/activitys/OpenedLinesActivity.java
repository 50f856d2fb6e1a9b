package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 已开线路
 */
public class OpenedLinesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("已开线路");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
