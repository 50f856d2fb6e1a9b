package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 开通二类户
 */
public class SecondAccountOpenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        ((TextView) findViewById(R.id.title_name)).setText("开通二类户");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
