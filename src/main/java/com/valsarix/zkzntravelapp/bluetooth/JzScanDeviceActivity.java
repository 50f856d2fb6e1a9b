package com.valsarix.zkzntravelapp.bluetooth;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 蓝牙充值
 */
public class JzScanDeviceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("蓝牙充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
