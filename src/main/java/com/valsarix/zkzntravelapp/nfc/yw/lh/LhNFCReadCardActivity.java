package com.valsarix.zkzntravelapp.nfc.yw.lh;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 漯河贴卡充值
 */
public class LhNFCReadCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("漯河贴卡充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
