/*
 * Shows the details of one ride record. onCreate binds the views and reads the recordId and from
 * extras. Every onResume posts the record id to the ride-record detail endpoint with the login
 * headers inherited from BaseActivity. A reply with code 000 stores the result map and fills the
 * text views in initView, 109 is handed to Utils.getDeviceAuth, other codes show the server
 * message, and a transport failure shows the net_error string.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class TransitRidingInfoActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_costNum)
    TextView tvCostNum;
    @BindView(R.id.rl_gonghui_reduce)
    RelativeLayout rlGonghuiReduce;
    @BindView(R.id.rl_company_reduce)
    RelativeLayout rlCompanyReduce;
    @BindView(R.id.tv_orderSum)
    TextView tvOrderSum;
    @BindView(R.id.tv_youHuiGongHui)
    TextView tvYouHuiGongHui;
    @BindView(R.id.tv_youHuiDanWei)
    TextView tvYouHuiDanWei;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_payMethod)
    TextView tvPayMethod;
    @BindView(R.id.tv_ridingTime)
    TextView tvRidingTime;
    @BindView(R.id.tv_ridingPlace)
    TextView tvRidingPlace;
    @BindView(R.id.tv_ridingRoute)
    TextView tvRidingRoute;
    @BindView(R.id.tv_costType)
    TextView tvCostType;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_lineGonghui)
    TextView tvLineGonghui;
    @BindView(R.id.tv_dealSuccess)
    TextView tvDealSuccess;
    private String recordId;
    private String from;
    /**
     * Raw map parsed by Gson from the reply's result object, so its numbers are Doubles; set only
     * on code 000 and read only by initView.
     */
    private Map result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_riding_info);
        ButterKnife.bind(this);
        titleName.setText("乘车详情");
        // Extras are read once; an absent extra leaves the field null and it is sent as such in
        // each request.
        recordId = getIntent().getStringExtra("recordId");
        from = getIntent().getStringExtra("from");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the record again. The body has
        // the shape {"params":{"recordId":...}}.
        Map<String, Object> requestMap = new HashMap();
        requestMap.put("recordId", recordId);
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("params", requestMap);
        String upJson = new Gson().toJson(paramsMap);
        // tag(this) attaches this activity as the request tag, which OkGo uses to find or cancel
        // pending requests.
        OkGo.<String>post("https://travel-api.example:9080/zkcx_api/gongjiao/getRideRecordDetails")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(upJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("乘车详情", "onSuccess: " + response.body());
                        // A raw Map parse turns JSON numbers into Double and objects into maps;
                        // code and msg must arrive as JSON strings or the casts throw, and a
                        // missing code makes equals throw.
                        Map map = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) map.get("code");
                        String msg = (String)map.get("msg");
                        if (code.equals("000")) {
                            result = (Map) map.get("result");
                            // initView writes to views, so it is posted to the UI thread.
                            TransitRidingInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initView();
                                }
                            });
                        } else if (code.equals("109")) {
                            // Only the message is passed on; nothing on this screen is updated for
                            // this code.
                            Utils.getDeviceAuth(TransitRidingInfoActivity.this, msg);
                        } else {//弹出提示
                            TransitRidingInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TransitRidingInfoActivity.this,msg,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TransitRidingInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TransitRidingInfoActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    private void initView() {
        Log.i("**11", "initView: "+result.get("payType"));
        Log.i("**22", "initView: "+result.get("costType"));
        // The cast needs realMoney to be a JSON string; for example "2.00" is shown as "- 2.00".
        String realMoney = (String) result.get("realMoney");
        tvCostNum.setText("- " + realMoney);
        // Concatenation prints Gson's value as is: a JSON number 2 shows as "2.0", and a missing
        // key shows as "null".
        tvOrderSum.setText("" + result.get("orderMoney"));//报价
        // String.valueOf then parseDouble accepts both a Double (0.0 becomes "0.0") and a numeric
        // string ("0.00"); a missing key gives "null", which parseDouble rejects with
        // NumberFormatException.
        Log.i("okgo", "initView: "+Double.parseDouble(String.valueOf(result.get("reduceMoney"))));
        Log.i("okgo", "initView: "+Double.parseDouble(String.valueOf(result.get("companyMoney"))));
        //工会减免为0时隐藏
        if (Double.parseDouble(String.valueOf(result.get("reduceMoney"))) == 0) {
            // Example: reduceMoney 0 becomes 0.0, which equals 0, so the row is hidden; rows are
            // only ever hidden here, never made visible again.
            rlGonghuiReduce.setVisibility(View.GONE);
        }
        if (Double.parseDouble(String.valueOf(result.get("companyMoney"))) == 0) {
            rlCompanyReduce.setVisibility(View.GONE);
        }
        // Text is set even when the row was hidden, so the hidden row still holds "- 0.0".
        tvYouHuiGongHui.setText("- " + result.get("reduceMoney"));
        tvYouHuiDanWei.setText("- " + result.get("companyMoney"));
        tvOrderId.setText("" + result.get("orderId"));
        tvPayMethod.setText("" + result.get("payType"));
        tvRidingTime.setText("" + result.get("rideDate"));
        tvRidingPlace.setText("" + result.get("cityName"));
        tvRidingRoute.setText("" + result.get("busLine"));
        //费用类型
        tvCostType.setText(""+result.get("costType"));
        tvCreateTime.setText("" + result.get("createDate"));
    }

    /**
     * Back closes this screen; the request tag set in onResume is the handle for any pending call.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
