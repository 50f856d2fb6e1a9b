/*
 * Intro screen for opening the account. Back closes it. The continue button opens the information
 * form and closes this screen, so pressing back in the form does not return here.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 开通二类户
 */
public class SecondAccountOpenActivity extends BaseActivity {
    ImageView back;
    RelativeLayout includetitle;
    Button btnToWriteOpenUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_open);
        ButterKnife.bind(this);
    }

    /**
     * Click handler for the back and continue views. Any other id falls through the switch and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnToWriteOpenUserInfo:
                startActivity(new Intent(this, SecondAccountTianUserInfoActivity.class));
                finish();
                break;
        }
    }
}
