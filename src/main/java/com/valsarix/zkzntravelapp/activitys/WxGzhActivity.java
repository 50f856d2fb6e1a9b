/*
 * Shows the activity_wx_gzh page with its title set, and offers a single way out.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 微信公众号
 */
public class WxGzhActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_gzh);
        ButterKnife.bind(this);
        titleName.setText("微信公众号");
    }

    /**
     * Every click finishes the screen, whatever view was tapped, so only the back button should be
     * routed here.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
