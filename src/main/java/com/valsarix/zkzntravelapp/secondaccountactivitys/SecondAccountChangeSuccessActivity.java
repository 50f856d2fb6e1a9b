/*
 * Result screen after moving money in or out, showing the amount from the "money" extra followed
 * by 元.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 二类户转入转出成功
 */
public class SecondAccountChangeSuccessActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    TextView tvJInE;
    LinearLayout llInfo;
    Button btnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_change_success);
        ButterKnife.bind(this);
        // The title depends on the static field SecondAccountBackCardInfoActivity.FromRuOrChu.
        // "Ru" picks the transfer-in text, and any other value, null included, picks the
        // transfer-out text.
        titleName.setText("Ru".equals(SecondAccountBackCardInfoActivity.FromRuOrChu) ? "转入成功" : "转出成功");
        tvJInE.setText(getIntent().getStringExtra("money") + "元");
    }

    public void onViewClicked(View view) {
        finish();
    }
}
