/*
 * Hosts the QR code fragment declared in the layout and hands every bound click to it. The
 * fragment is looked up after setContentView, because inflating the layout is what creates it.
 * ButterKnife then fills the view fields.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.backup.QRCodeFrament;

/**
 * 乘车码（extras flag、from，地市卡另带 cardId、cardName）。页面由 QRCodeFrament 显示并处理。
 */
public class TransitCodeActivity extends BaseActivity {
    LinearLayout back;
    LinearLayout llShowPupUp;
    LinearLayout llNotKaiTong;
    LinearLayout llKaiTong;
    LinearLayout llPay;
    LinearLayout llShuamaChengche;
    TextView tvCitychange;
    RelativeLayout rlCitychange;
    TextView tvTransitCode;
    TextView tvKaiTongCode;
    CheckBox checkbox;
    TextView tvShuaMaChengChe;
    ImageView qrCode;
    TextView refrashCode;
    ImageView payMethodImg;
    TextView payMethodContent;
    LinearLayout rlNotAvailPayMethod;
    LinearLayout llAllView;
    LinearLayout llGetQRCodeErr;
    LinearLayout llQRCode;
    TextView tvCodeXieYi;
    TextView tvLingQianChange;
    TextView tvToChoosePayMethod;
    LinearLayout rlNotChooseDSCard;
    ImageView ivGetQRCodeErr;
    TextView tvGetQRCodeErr;
    TextView tvCardType;
    FrameLayout bannerContainer;
    private QRCodeFrament qrCodeFrament;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_code);
        // findFragmentById returns null if the layout has no fragment with this id; onViewClicked
        // would then throw.
        qrCodeFrament = (QRCodeFrament) getSupportFragmentManager().findFragmentById(R.id.qrCodeFrament);
        ButterKnife.bind(this);
    }

    /**
     * Passes the clicked view on unchanged so the fragment can act on it.
     */
    public void onViewClicked(View v) {
        qrCodeFrament.onViewClicked(v);
    }
}
