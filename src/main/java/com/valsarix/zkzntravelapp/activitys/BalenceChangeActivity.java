/*
 * Shows the user's account balance and routes taps to the recharge, withdrawal, transaction
 * record, ride voucher, card bag and second-account screens. Each onResume reads the stored phone
 * number and re-queries the balance, then writes the server's result string into tvChange. Tapping
 * the second-account entry shows a progress dialog and asks the server whether that phone number
 * has opened a second account. The reply decides which screen opens next, and for an opened
 * account the returned card details are first saved to the userOpenAccountInfo preferences. All
 * requests are tagged with the activity so onDestroy can cancel any that are still in flight.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.valsarix.zkzntravelapp.secondaccountactivitys.SecondAccountBackCardInfoActivity;
import com.valsarix.zkzntravelapp.secondaccountactivitys.SecondAccountOpenActivity;
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class BalenceChangeActivity extends BaseActivity {

    /**
     * Progress dialog shown while the second-account lookup runs; it is created in onViewClicked
     * and dismissed by either callback of findUserIsOpenSecondAccount.
     */
    private MyDialog dialog;

    public static final String TAG = "BalenceChangeActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chongzhi)
    TextView btnChongZhi;
    @BindView(R.id.tvtixian)
    TextView btnTiXian;
    @BindView(R.id.tvDealInfo)
    TextView tvDealInfo;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvChengcheQuan)
    TextView tvChengcheQuan;
    @BindView(R.id.tvCardBags)
    TextView tvCardBags;
    @BindView(R.id.tvTwoAccount)
    TextView tvTwoAccount;
    @BindView(R.id.btnFinish)
    Button btnFinish;
    @BindView(R.id.llShow)
    LinearLayout llShow;

    /**
     * Balance text from the last successful balance query, kept in a field so the UI-thread
     * runnable can read it.
     */
    private String result;
    private SharedPreferences userInfo;
    /**
     * Phone number read from logininfo in onResume and sent as mobile_no by the second-account
     * lookup, so that lookup relies on onResume having run first.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balence_change);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences are reread on every resume, so a phone number saved elsewhere while this
        // screen was hidden is picked up before the next lookup.
        userInfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        phone = userInfo.getString("phone", "");
        //查询余额
        getUserYuE();
    }

    /**
     * Posts the balance request with the login headers inherited from the base activity and acts
     * on the code field of the JSON reply. Code 000 shows the result string, 109 hands the message
     * to Utils.getDeviceAuth, and any other code is shown as a toast. A transport failure shows a
     * fixed network error toast.
     */
    private void getUserYuE() {
        OkGo.<String>post("https://appapi.example:9080/zkcx_api/user/getBalanceByLoginId") // 请求方式和请求url
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i(TAG, "onSuccess: "+response);
                        // Gson parses into a generic map, so the code is turned into text with
                        // String.valueOf before it is compared; the message is final so the
                        // runnable below can capture it.
                        Map<String, Object> data = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(data.get("code"));
                        final String message = String.valueOf(data.get("msg"));
                        if (code.equals("000")) {
                            // The result value is cast to String, so the balance is read as a JSON
                            // string here.
                            result = (String) data.get("result");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvChange.setText(result);
                                }
                            });

                        } else if (code.equals("109")){
                            // 特定错误码提示 重新授权

                            Utils.getDeviceAuth(BalenceChangeActivity.this,message);

                        } else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(BalenceChangeActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(BalenceChangeActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.back, R.id.tv_chongzhi, R.id.tvtixian, R.id.tvDealInfo, R.id.tvChengcheQuan, R.id.tvTwoAccount, R.id.btnFinish, R.id.tvCardBags})
    public void onViewClicked(View view) {
        // Each id here must also be listed in the OnClick annotation above for the binding to
        // route its clicks to this switch.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_chongzhi:
                // Recharge does not open a screen directly; it reveals the llShow panel, and the
                // btnFinish case below hides the panel again and then opens the recharge screen.
                llShow.setVisibility(View.VISIBLE);

                break;
            case R.id.tvtixian:
                startActivity(new Intent(BalenceChangeActivity.this, ChangeTiXianActivity.class));
                break;
            case R.id.tvDealInfo:
                startActivity(new Intent(BalenceChangeActivity.this, ChangeDealRecordActivity.class));
                break;
            case R.id.tvChengcheQuan:
                startActivity(new Intent(BalenceChangeActivity.this, WebViewActivity.class).putExtra("item", "乘车券"));
                break;
            case R.id.tvTwoAccount:
                // The dialog is stored in a field because the asynchronous callbacks of the lookup
                // dismiss it later.
                dialog = MyDialog.getInstance(this);
                dialog.show();
               //查询用户是否开户
                findUserIsOpenSecondAccount();
                break;
            case R.id.btnFinish:
                llShow.setVisibility(View.GONE);
                startActivity(new Intent(BalenceChangeActivity.this, ChangeChongZhiActivity.class));
                break;
            case R.id.tvCardBags:
                startActivity(new Intent(BalenceChangeActivity.this, CardBagsActivity.class));

                break;

        }
    }

    /**
     * Sends {"params":{"mobile_no":phone}} as a JSON body and picks the next screen from the
     * reply. Code 000 with a result is decided by isOpenSucc, 119 opens the account-opening
     * screen, 109 asks for device reauthorisation, and other codes show the message. The dialog is
     * dismissed as soon as either callback runs.
     */
    public void findUserIsOpenSecondAccount(){
        Map<String,String> params = new HashMap<>();
        params.put("mobile_no",phone);
        Map<String,Object> body = new HashMap<>();
        body.put("params",params);
        Gson gson = new Gson();
        String json = gson.toJson(body);
         OkGo.<String>post("https://appapi.example:9080/zkcx_api/OpenCard/findUserInfo")
                .tag(this)
                .headers("loginId",mLoginId)
                .headers("ticket",mTicket)
                .headers("cityCode",cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i(TAG, "onSuccess: "+response.body());
                        dialog.dismiss();
                        Gson gson = new Gson();
                        Map<String,Object> map = gson.fromJson(response.body(), Map.class);
                        // Unlike the balance query, code and msg are cast straight to String here
                        // rather than converted with String.valueOf.
                        String code = (String) map.get("code");
                        String msg = (String) map.get("msg");
                        if ("000".equals(code)){
                            Map<String,Object> result = (Map<String, Object>) map.get("result");
                            if (result!=null){
                                // Gson stores JSON numbers in an untyped map as Double, hence the
                                // cast and the intValue comparisons. For example, 1.0 gives 1 and
                                // leads to the card-info screen, 0.0 gives 0 and leads to the
                                // account-opening screen, and 2.0 falls through to the
                                // closing-account toast.
                                Double isOpenSucc = (Double) result.get("isOpenSucc");
                                String returnMsg = (String) result.get("returnMsg");
                                String returnCode = (String) result.get("returnCode");
                                //返回码

                                if (isOpenSucc.intValue() == 1){

                                    // Account details are stored before the card-info screen
                                    // starts so that screen can read them. Each value is appended
                                    // to an empty string, so a missing key is stored as the text
                                    // null. createDate is saved under the key creatrTime.
                                    SharedPreferences sharedPreferences = getSharedPreferences("userOpenAccountInfo", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putString("certNo",result.get("certNo")+"");
                                    edit.putString("bindMedium",result.get("bindMedium")+"");
                                    edit.putString("bindMediumid",result.get("bindMediumid")+"");
                                    edit.putString("custName",result.get("custName")+"");
                                    edit.putString("creatrTime",result.get("createDate")+"");
                                    // commit writes synchronously, so the values are persisted
                                    // before the next screen is started.
                                    edit.commit();
                                    startActivity(new Intent(BalenceChangeActivity.this, SecondAccountBackCardInfoActivity.class));
                                    //开户成功.查看绑卡信息
                                }else if (isOpenSucc.intValue() == 0){


                                    startActivity(new Intent(BalenceChangeActivity.this, SecondAccountOpenActivity.class));
                                }else   {
                                    Toast.makeText(BalenceChangeActivity.this,"正在销户中",Toast.LENGTH_SHORT).show();
                                }


                            }
                        }else if("119".equals(code)){
                            // Code 119 leads to the same account-opening screen as an isOpenSucc
                            // of 0.
                            startActivity(new Intent(BalenceChangeActivity.this, SecondAccountOpenActivity.class));

                        }else if (code.equals("109")){
                            Utils.getDeviceAuth(BalenceChangeActivity.this,msg);

                        }else{
                            Toast.makeText(BalenceChangeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        Toast.makeText(BalenceChangeActivity.this,getResources().getString(R.string.net_error),Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity so no callback reaches the views after
        // the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
