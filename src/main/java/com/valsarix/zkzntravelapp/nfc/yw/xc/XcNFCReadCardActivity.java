package com.valsarix.zkzntravelapp.nfc.yw.xc;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 许昌贴卡充值
 */
public class XcNFCReadCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("许昌贴卡充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
