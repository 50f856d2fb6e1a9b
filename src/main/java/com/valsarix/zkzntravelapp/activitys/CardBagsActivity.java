package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 卡包
 */
public class CardBagsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("卡包");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
