/*
 * Transit transfer search screen. onCreate highlights the travel mode named by the style extra.
 * onResume refreshes the home and company labels from HomeAndCompany, so changes made in
 * GoHomeOrCompanySettingActivity show on return. A search needs a non-empty end point and passes
 * start and end to WebViewActivity as the transfer page. The home and company rows either fill the
 * end point and search, or open the settings screen when no address is stored.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 公交换乘（extra style：公交、步行、导航）：起点终点、出行方式、家和公司，查出的换乘方案在网页中显示
 */
public class TrafficTransferSearchActivity extends BaseActivity {
    TextView mEndPoint;
    ImageView ivChange;
    ImageView ivDel;
    ImageView ivTransit;
    TextView tvTransit;
    LinearLayout llTransit;
    ImageView ivCycle;
    TextView tvCycle;
    LinearLayout llCycle;
    ImageView ivWalk;
    TextView tvWalk;
    LinearLayout llWalk;
    ImageView ivCar;
    TextView tvCar;
    LinearLayout llCar;
    TextView mStartPoint;
    TextView tvhomeAddress;
    TextView tvcompanyAddress;
    RecyclerView recycler;
    ImageView modifyHome;
    ImageView modifyCompany;
    ListView recyclerTransit;
    ImageView back;
    LinearLayout llShuamaRiding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_transfer_search);
        ButterKnife.bind(this);
        // A style that matches none of the four labels, or a missing extra, leaves every mode
        // unselected.
        chooseStyle(getIntent().getStringExtra("style"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so an address set in the settings screen appears
        // on return.
        tvhomeAddress.setText(getSharedPreferences("HomeAndCompany", MODE_PRIVATE).getString("homeAddress", "设置家的地址"));
        tvcompanyAddress.setText(getSharedPreferences("HomeAndCompany", MODE_PRIVATE).getString("companyAddress", "设置公司地址"));
    }

    /** 选中的出行方式高亮 */
    private void chooseStyle(String style) {
        tvTransit.setSelected("公交".equals(style));
        tvCycle.setSelected("骑行".equals(style));
        tvWalk.setSelected("步行".equals(style));
        tvCar.setSelected("导航".equals(style));
    }

    private void search() {
        String end = mEndPoint.getText().toString().trim();
        if (TextUtils.isEmpty(end)) {
            Toast.makeText(this, "请输入终点", Toast.LENGTH_SHORT).show();
            return;
        }
        // The start point is sent even when empty; only the end point is required.
        startActivity(new Intent(this, WebViewActivity.class).putExtra("item", "公交换乘")
                .putExtra("start", mStartPoint.getText().toString().trim()).putExtra("end", end));
    }

    /** 去家（home）或公司（company），没设置过就去设置 */
    private void goTo(String which) {
        // The key prefix matches GoHomeOrCompanySettingActivity, e.g. "company" reads
        // companyAddress. The empty default is what sends the user to the settings screen.
        String address = getSharedPreferences("HomeAndCompany", MODE_PRIVATE).getString(which + "Address", "");
        if (address.isEmpty()) {
            startActivity(new Intent(this, GoHomeOrCompanySettingActivity.class));
        } else {
            mEndPoint.setText(address);
            search();
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_change:
                // Keeps the old start text before it is overwritten, so the two fields swap.
                CharSequence start = mStartPoint.getText();
                mStartPoint.setText(mEndPoint.getText());
                mEndPoint.setText(start);
                break;
            case R.id.iv_search:
                search();
                break;
            case R.id.ll_transit:
                chooseStyle("公交");
                break;
            case R.id.ll_cycle:
                chooseStyle("骑行");
                break;
            case R.id.ll_walk:
                chooseStyle("步行");
                break;
            case R.id.ll_car:
                chooseStyle("导航");
                break;
            case R.id.tv_home_address:
                goTo("home");
                break;
            case R.id.tv_company_address:
                goTo("company");
                break;
            case R.id.iv_modify_home:
            // Both edit icons share one case, since the settings screen handles home and company
            // together.
            case R.id.iv_modify_company:
                startActivity(new Intent(this, GoHomeOrCompanySettingActivity.class));
                break;
            case R.id.ll_shuamaRiding:
                startActivity(new Intent(this, TransitCodeActivity.class).putExtra("flag", "公交码").putExtra("from", "点击公交码"));
                break;
        }
    }
}
