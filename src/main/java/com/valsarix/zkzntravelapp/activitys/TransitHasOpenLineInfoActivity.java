/*
 * Shows one opened line's details. onCreate posts the lineId extra, initView copies the returned
 * map into the text views and station list, and a failure replaces the content with the empty
 * state. The request is sent only after ButterKnife.bind, because both callbacks use the bound
 * views.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已开线路详情（extra lineId）
 */
public class TransitHasOpenLineInfoActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    TextView tvLineName;
    TextView tvPrice;
    TextView startPoint;
    TextView endPoint;
    TextView tvTimeSummer;
    TextView tvShouSummer;
    TextView tvMoSummer;
    TextView tvTimeWinner;
    TextView tvShouWinner;
    TextView tvMoWinner;
    TextView tvFacheInterval;
    TextView tvInterval;
    TextView tvStationNumber;
    TextView tvStationsum;
    TextView tvRule;
    ListView lv;
    TextView tvType;
    LinearLayout llLvNoData;
    LinearLayout llContent;
    RelativeLayout rlEmpty;
    LinearLayout llNoNetWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_has_open_line_info);
        ButterKnife.bind(this);
        titleName.setText("线路详情");
        Map<String, Object> requestMap = new HashMap<>();
        // A missing extra puts null under lineId.
        requestMap.put("lineId", getIntent().getStringExtra("lineId"));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                initView((Map) result);
            }

            @Override
            protected void onFail(String code, String msg) {
                super.onFail(code, msg);
                llContent.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                // An empty code shows the no-network view inside the empty state; any other code
                // hides it.
                llNoNetWork.setVisibility(code.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.post(Urls.HasOpenLineInifo, requestMap);
    }

    /**
     * Most values are cast to String, so a number there would throw ClassCastException. The first-
     * and last-bus times are concatenated instead, so they accept any type and show "null" when
     * missing.
     */
    private void initView(Map result) {
        tvLineName.setText((String) result.get("lineName"));
        tvType.setText((String) result.get("type"));
        tvPrice.setText((String) result.get("price"));
        startPoint.setText((String) result.get("startPoint"));
        endPoint.setText((String) result.get("endPoint"));
        tvTimeSummer.setText((String) result.get("summerTime"));
        tvShouSummer.setText("首班 " + result.get("summerFirst"));
        tvMoSummer.setText("末班 " + result.get("summerLast"));
        tvTimeWinner.setText((String) result.get("winterTime"));
        tvShouWinner.setText("首班 " + result.get("winterFirst"));
        tvMoWinner.setText("末班 " + result.get("winterLast"));
        tvInterval.setText((String) result.get("interval"));
        tvRule.setText((String) result.get("rule"));
        List<String> stations = (List<String>) result.get("stations");
        // stations must be present, since a missing list makes size() throw. An empty list shows
        // "0站" and the no-data view.
        tvStationsum.setText(stations.size() + "站");
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stations));
        llLvNoData.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked() {
        finish();
    }
}
