/*
 * Help and feedback menu. onViewClicked routes each row by view id: five FAQ rows open the
 * agreement page with a numeric type, and the other rows open the official-account and feedback
 * screens. ButterKnife.bind fills the view fields and must run after setContentView.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 帮助与反馈：常见问题按类型打开说明，二维码打开公众号，意见反馈
 */
public class HelpAndFaceBackActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    LinearLayout llChongzhi;
    LinearLayout llYue;
    LinearLayout llTuikuan;
    LinearLayout llOtherproblem;
    LinearLayout llErweima;
    LinearLayout llVoicehint;
    TextView tvAdvicefaceback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_face_back);
        // Binding needs the inflated layout, so it follows setContentView; titleName is null until
        // it runs.
        ButterKnife.bind(this);
        titleName.setText("帮助与反馈");
    }

    /**
     * Public so the ButterKnife click binding can call it. Any id not listed falls through and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_chongzhi:
                // Types 3 to 7 are passed unchanged; XieYiGuideWebViewActivity decides what each
                // shows.
                help(3);
                break;
            case R.id.ll_yue:
                help(4);
                break;
            case R.id.ll_tuikuan:
                help(5);
                break;
            case R.id.ll_otherproblem:
                help(6);
                break;
            case R.id.ll_voicehint:
                help(7);
                break;
            case R.id.ll_erweima:
                startActivity(new Intent(this, WxGzhActivity.class));
                break;
            case R.id.tv_advicefaceback:
                startActivity(new Intent(this, AdviceFaceBackActivity.class));
                break;
        }
    }

    /** 问题说明，由协议页按 type 显示 */
    private void help(int type) {
        startActivity(new Intent(this, XieYiGuideWebViewActivity.class).putExtra("type", type));
    }
}
