/*
 * Shows a custom bus ride QR code with its line details. Each time the screen resumes it posts the
 * flag and ticketId extras. On success it draws the returned qrCode string as a bitmap and fills
 * the ticket fields. On failure, code "305" swaps the whole view for the city-not-open panel, and
 * any other code puts the message in the error panel.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.zxing.encode.CodeCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * 定制公交乘车码（extras flag="定制码"、ticketId）
 */
public class DingZhiCodeActivity extends BaseActivity {
    LinearLayout back;
    LinearLayout llShuamaChengche;
    TextView tvCitychange;
    RelativeLayout rlCitychange;
    TextView tvTransitCode;
    ImageView qrCode;
    LinearLayout llAllView;
    LinearLayout llGetQRCodeErr;
    LinearLayout llQRCode;
    TextView tvType;
    TextView tvLine;
    TextView tvPrice;
    TextView startPoint;
    TextView endPoint;
    TextView tvTime;
    LinearLayout llLineinfo;
    ImageView ivGetQRCodeErr;
    TextView tvGetQRCodeErr;
    LinearLayout llCityNotOpen;
    TextView tvDingZhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingzhi_code);
        ButterKnife.bind(this);
        // The city label is set once, from mCityName inherited from the base activity.
        tvCitychange.setText(mCityName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs in onResume, so the code is fetched again whenever the screen returns
        // to the foreground.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("flag", getIntent().getStringExtra("flag"));
        requestMap.put("ticketId", getIntent().getStringExtra("ticketId"));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object r) {
                Map result = (Map) r;
                // The code text is encoded with 600 as the size argument; each text field is cast
                // to String, so the response must carry them as strings.
                qrCode.setImageBitmap(CodeCreator.createQRCode((String) result.get("qrCode"), 600));
                tvType.setText((String) result.get("type"));
                tvLine.setText((String) result.get("line"));
                tvPrice.setText((String) result.get("price"));
                startPoint.setText((String) result.get("startPoint"));
                endPoint.setText((String) result.get("endPoint"));
                tvTime.setText((String) result.get("time"));
                // Success shows the code and line info and hides any error panel left from an
                // earlier failure.
                llLineinfo.setVisibility(View.VISIBLE);
                llQRCode.setVisibility(View.VISIBLE);
                llGetQRCodeErr.setVisibility(View.GONE);
            }

            @Override
            protected void onFail(String code, String msg) {
                // Code "305" hides all content, not only the code area; other failures keep the
                // layout and show the error panel.
                if (code.equals("305")) {//本城市未开通定制公交
                    llAllView.setVisibility(View.GONE);
                    llCityNotOpen.setVisibility(View.VISIBLE);
                } else {
                    showErr(msg);
                }
            }
        }.post(Urls.GetQRCode, requestMap);
    }

    /**
     * The message is both toasted and kept on screen in the error panel, which replaces the QR
     * area.
     */
    private void showErr(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        tvGetQRCodeErr.setText(msg);
        llQRCode.setVisibility(View.GONE);
        llGetQRCodeErr.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View clicked) {
        if (clicked.getId() == R.id.back) {
            finish();
        }
    }
}
