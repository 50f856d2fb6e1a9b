/*
 * Shows the bind-card success screen; any click routed to onViewClicked closes it.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 绑卡成功，完成或返回关闭
 */
public class BindBankCardSuccessActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    LinearLayout lltwo;
    Button btnComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card_success);
        // Binding must follow setContentView, so titleName exists before its text is set.
        ButterKnife.bind(this);
        titleName.setText("绑卡成功");
    }

    public void onViewClicked(View view) {
        finish();
    }
}
