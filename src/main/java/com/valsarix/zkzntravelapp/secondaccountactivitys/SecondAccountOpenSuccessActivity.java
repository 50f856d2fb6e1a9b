/*
 * Screen shown after a second account is opened. onCreate reads the "ticketNum" extra and, unless
 * it equals "0", reveals llSongQuan with that count. The three taps go back, to
 * SecondAccountBackCardInfoActivity, or to WebViewActivity with item "乘车券", and each one finishes
 * this screen. getQuanZengSongShu posts to a ticket endpoint and, on code "000", writes a count
 * into tvQuanSum from the UI thread.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.lzy.okgo.request.PostRequest;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 第二账户开户成功的页面
 */
public class SecondAccountOpenSuccessActivity extends BaseActivity {

    /**
     * Log tag used by the request callbacks.
     */
    public static final String TAG = "SAccountOpenSuccess";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.llOpenAccountSuccess)
    LinearLayout llOpenAccountSuccess;
    @BindView(R.id.tvQuanSum)
    TextView tvQuanSum;
    @BindView(R.id.toSeeQuan)
    TextView toSeeQuan;
    @BindView(R.id.llSongQuan)
    LinearLayout llSongQuan;
    /**
     * Raw text of the extra; it is never parsed and is compared with "0" only as a string.
     */
    private String quanNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_open_success);
        ButterKnife.bind(this);

        quanNum = getIntent().getStringExtra("ticketNum");
        // A missing extra gives null, which is not "0", so the section is still shown with empty
        // text; a value such as "00" also shows it.
        if (!"0".equals(quanNum)) {
            llSongQuan.setVisibility(View.VISIBLE);
            tvQuanSum.setText(quanNum);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back, R.id.finish, R.id.toSeeQuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.finish:
                // Finishing right after starting replaces this screen, so going back from the card
                // info page does not return here.
                startActivity(new Intent(SecondAccountOpenSuccessActivity.this, SecondAccountBackCardInfoActivity.class));
                finish();
                break;
            case R.id.toSeeQuan:
                startActivity(new Intent(SecondAccountOpenSuccessActivity.this, WebViewActivity.class).putExtra("item", "乘车券"));
                finish();
                break;
        }
    }

    /**
     * Sends {"params":""} with loginId, ticket and cityCode headers taken from inherited fields.
     * The response is parsed into an untyped Map, and code and msg are read as strings.
     */
    private void getQuanZengSongShu() {
        //拼接json参数
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("params", "");
        Gson gson = new Gson();
        String jsonParams = gson.toJson(paramsMap);
        PostRequest<String> request = OkGo.<String>post("https://appapi.example:9080/zkcx_api/middleWare/sanlei/createTicket")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode);
        request.upJson(jsonParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i(TAG, "onSuccess: " + response.body());
                //使用gson解析得到的字符串
                Map<String, Object> hashMap = gson.fromJson(response.body(), Map.class);
                String code = (String) hashMap.get("code");
                String msg = (String) hashMap.get("msg");
                if ("000".equals(code)) {
                    Map<String, Object> result = (Map<String, Object>) hashMap.get("result");
                    //请求成功
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvQuanSum.setText("4");
                        }
                    });
                } else {
                    //请求失败
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SecondAccountOpenSuccessActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.i(TAG, "onError: " + response.message());
                Toast.makeText(SecondAccountOpenSuccessActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
