/*
 * Shows the bound card's number and live balance, and routes the user to the other second-account
 * screens. The card id comes from the "userOpenAccountInfo" preferences in onCreate. Each onResume
 * posts it to the balance-query endpoint and writes the returned amount into moneyShow.
 * onViewClicked, wired up by the matching _ViewBinding class, opens the transfer, info and record
 * screens or toggles the balance's visibility. Before it starts SecondAccountChargeActivity it
 * sets the static FromRuOrChu, which that screen reads in its own onCreate.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class SecondAccountBackCardInfoActivity extends BaseActivity {

    public static final String TAG = "SecondABackCard";
    ImageView back;
    RelativeLayout title;
    ImageView cardyueShowOrHide;
    TextView tvCardservice;
    TextView bankcardCardbags;
    TextView bankcardCharge;
    TextView bankcardTixian;
    TextView bankcardDealrecord;
    TextView moneyShow;
    TextView moneyHide;
    TextView cardNo;
    TextView bankcardSaccountinfo;
    /**
     * Holds the most recently created instance; it is assigned in onCreate and never cleared here.
     */
    public static SecondAccountBackCardInfoActivity mInstance;
    /**
     * Read once in onCreate from the "bindMediumid" preference, or empty if that key is absent. It
     * is both displayed and sent as "mediumId" in every balance query.
     */
    private String medium_id;


    private SharedPreferences userOpenAccountInfo;

    /**
     * True while moneyShow is visible and moneyHide is gone; each click on the eye icon flips it.
     */
    boolean isShow = true;

    /**
     * Direction flag for the transfer screen, either "Ru" (in) or "Chu" (out).
     * SecondAccountChargeActivity copies it in onCreate, so it must be assigned before
     * startActivity, as onViewClicked does.
     */
    public static String FromRuOrChu = "Ru";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_back_card_info);

        ButterKnife.bind(this);
        mInstance = this;
        userOpenAccountInfo = getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE);
        medium_id = userOpenAccountInfo.getString("bindMediumid", "");

        cardNo.setText("卡号：" + medium_id);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate re-fetches the balance whenever this screen
        // returns to the foreground, for example after a transfer screen closes.
        getCardYuE();
    }

    private void getCardYuE() {

        final Map<String, Object> map = new HashMap<>();
        map.put("mediumId", medium_id);
        Map<String, Object> map_params = new HashMap<>();
        map_params.put("params", map);
        // The request body has the shape {"params":{"mediumId":"<card id>"}}.
        final String json = new Gson().toJson(map_params);

        // Tagging with this activity lets OkGo cancel the request by tag. The loginId and ticket
        // headers come from fields inherited from BaseActivity.
        OkGo.<String>post("https://api.example:9080/zkcx_api/OpenCard/accountQuerybalance")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i(TAG, "onSuccess: " + response.body());
                        Gson gson = new Gson();
                        // Parsing into a raw Map makes Gson turn JSON numbers into Double and
                        // strings into String, which is why return_code is cast to Double below.
                        final Map resultMap = gson.fromJson(response.body(), Map.class);
                        String code = (String) resultMap.get("code");
                        String msg = (String) resultMap.get("msg");
                        // Outer code "000" means the call went through and the card result is
                        // nested under "result". "109" hands msg to Utils.getDeviceAuth, and any
                        // other code toasts msg.
                        if ("000".equals(code)) {
                            Map result = (Map) resultMap.get("result");
                            // If "result" is absent, nothing is shown and the previous balance
                            // text stays.
                            if (result != null) {
                                Double returnCode = (Double) result.get("return_code");
                                final String returnMsg = (String) result.get("return_msg");

                                // An inner return_code of 0 means the balance fields are present;
                                // otherwise the server's return_msg is toasted.
                                if (returnCode.intValue() == 0) {
                                    final String account_balance = (String) result.get("account_balance");
                                    String holdBalance = (String) result.get("hold_balance");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // account_balance is a string in hundredths that is
                                            // divided by 100 and shown with two decimals. For
                                            // example, "12345" becomes 123.45 and "5" becomes
                                            // 0.05.
                                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                            Double moneyDouble = Double.parseDouble(account_balance);
                                            // This text is later passed as the "money" extra to
                                            // SecondAccountChargeActivity, which parses it back to
                                            // check outgoing amounts.
                                            moneyShow.setText(decimalFormat.format(moneyDouble / 100) + "");
                                        }
                                    });


                                } else {
                                    Toast.makeText(SecondAccountBackCardInfoActivity.this, returnMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (code.equals("109")) {
                            Utils.getDeviceAuth(SecondAccountBackCardInfoActivity.this, msg);
                        } else {
                            Toast.makeText(SecondAccountBackCardInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        Toast.makeText(SecondAccountBackCardInfoActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Every clickable view in the binding calls this method with itself, and the branch is chosen
     * by view id. Ids without a case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cardservice:

                break;
            case R.id.bankcard_charge:
                Intent intent_charge = new Intent(this, SecondAccountChargeActivity.class);
                // Passes the balance as currently displayed. For a transfer in it is only carried
                // along, but it still has to parse as a number on the next screen.
                intent_charge.putExtra("money", moneyShow.getText().toString());
                FromRuOrChu = "Ru";
                startActivity(intent_charge);
                break;
            case R.id.bankcard_tixian:

                Intent intent_tixian = new Intent(this, SecondAccountChargeActivity.class);
                intent_tixian.putExtra("money", moneyShow.getText().toString());
                // "Chu" makes the transfer screen show its outgoing labels and reject amounts
                // above the passed balance.
                FromRuOrChu = "Chu";
                startActivity(intent_tixian);
                break;
            case R.id.bankcard_saccountinfo:
                startActivity(new Intent(this, SecondAccountInfoActivity.class));
                break;
            case R.id.bankcard_dealrecord:
                startActivity(new Intent(this, SecondAccountDealRecordActivity.class));
                break;
            case R.id.cardyue_showOrHide:
                // When the balance is showing, it is swapped for the masked moneyHide view and the
                // icon changes; otherwise the reverse happens.
                if (isShow == true) {

                    moneyShow.setVisibility(View.GONE);
                    moneyHide.setVisibility(View.VISIBLE);
                    cardyueShowOrHide.setBackgroundResource(R.mipmap.yinhangka_yue_yiincang);
                } else {
                    moneyShow.setVisibility(View.VISIBLE);
                    moneyHide.setVisibility(View.GONE);
                    cardyueShowOrHide.setBackgroundResource(R.mipmap.yinhangka_yue_show);

                }
                // The flag flips after the views change, so it always reflects which view is now
                // visible.
                isShow = !isShow;
                break;

        }
    }

}
