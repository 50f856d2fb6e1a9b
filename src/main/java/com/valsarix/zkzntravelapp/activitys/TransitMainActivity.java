/*
 * Transit home grid. Every clickable block except back goes through
 * ActivityUtils.JumpToFuncationActivity with the view's tag as the function name, so a new block
 * needs a tag and a click binding rather than code here. The search field goes to the transfer
 * search.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

/**
 * 公交（extra style）：每个功能块的 tag 是它交给功能分发的名字，搜索框去公交换乘
 */
public class TransitMainActivity extends BaseActivity {
    ImageView back;
    ImageView searchIv;
    TextView searchEdit;
    ImageView searchVoice;
    LinearLayout llChengchema;
    LinearLayout llChengchequan;
    LinearLayout llTransitShishi;
    LinearLayout llTransitnetwork;
    LinearLayout llTransitDingzhiservice;
    LinearLayout llChognzhiTieka;
    LinearLayout llChognzhiBluetooth;
    LinearLayout llTransitZhongchirecord;
    LinearLayout llFindOwner;
    LinearLayout llTransitCardquan;
    LinearLayout llShualianRenZheng;
    LinearLayout llHasopenline;
    LinearLayout llTransitChengcherecord;
    LinearLayout llRiding;
    RecyclerView CardRView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_main);
        ButterKnife.bind(this);
        searchEdit.setOnClickListener(v -> ActivityUtils.JumpToFuncationActivity(this, "公交换乘"));
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else {
            // A block with no tag passes null as the name.
            ActivityUtils.JumpToFuncationActivity(this, (String) v.getTag());
        }
    }
}
