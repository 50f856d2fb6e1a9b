/*
 * Shows the user's second-account details and lets them copy the account number or close the
 * account. onCreate reads the name, creation time and two numbers from the "userOpenAccountInfo"
 * preferences into fields, then shows masked forms of both numbers. onViewClicked routes the back,
 * close-account and copy taps. The close path shows a confirmation popup, then a loading dialog,
 * and then destoryCard posts the request; the request's callback dismisses that dialog. Both
 * popups reuse the popupWindow field, so each dismiss listener acts on whichever popup was shown
 * last.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.PopUpUtils;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class SecondAccountInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.one_line)
    TextView oneLine;
    @BindView(R.id.tvCardNo)
    TextView tvCardNo;
    @BindView(R.id.rlCardNo)
    RelativeLayout rlCardNo;
    @BindView(R.id.two_line)
    TextView twoLine;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.rlUserName)
    RelativeLayout rlUserName;
    @BindView(R.id.three_line)
    TextView threeLine;
    @BindView(R.id.tvRegisterDate)
    TextView tvRegisterDate;
    @BindView(R.id.rlRegisterDate)
    RelativeLayout rlRegisterDate;
    @BindView(R.id.tvBindCardInfo)
    TextView tvBindCardInfo;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.btnXiaoKa)
    Button btnXiaoKa;
    @BindView(R.id.rlName)
    RelativeLayout rlName;
    @BindView(R.id.four_line)
    TextView fourLine;
    @BindView(R.id.copeCardNo)
    TextView copeCardNo;
    /**
     * Read only once, in onCreate; the four strings below are copied from it, with "" as the
     * default for any absent key.
     */
    private SharedPreferences userOpenAccountInfo;
    private String custName;
    private String creatrTime;
    /**
     * Account number: shown masked in tvCardNo, copied to the clipboard, and sent as mediumId when
     * the account is closed.
     */
    private String bindMediumid;
    /**
     * Bound card number, shown only in masked form in cardNo.
     */
    private String bindMedium;
    /**
     * Shared by showCopyCardNo and showUnBindCard; each call replaces it, so every dismiss
     * listener closes the most recently shown popup.
     */
    PopupWindow popupWindow; //显示弹窗
    /**
     * Created when the close is confirmed and dismissed in both destoryCard callbacks.
     */
    private Dialog dialog; //显示加载对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_info);
        ButterKnife.bind(this);
        titleName.setText("账户信息");
        userOpenAccountInfo = getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE);
        custName = userOpenAccountInfo.getString("custName", "");
        creatrTime = userOpenAccountInfo.getString("creatrTime", "");
        bindMediumid = userOpenAccountInfo.getString("bindMediumid", "");
        bindMedium = userOpenAccountInfo.getString("bindMedium", "");
        tvUserName.setText(custName);
        tvRegisterDate.setText(creatrTime);
        //拼接卡号
        String headerCardNum = bindMediumid.substring(0, 4);
        String tailCardNum = bindMediumid.substring(bindMediumid.length() - 4, bindMediumid.length());
        String cardNumFinal = headerCardNum + "******" + tailCardNum;
        tvCardNo.setText(cardNumFinal);
        //处理绑定卡号
        String cardHeader = bindMedium.substring(0, 6);
        String cardTail = bindMedium.substring(14, bindMedium.length());
        String cardFinal = cardHeader + "********" + cardTail;
        cardNo.setText(cardFinal);

    }

    /**
     * Single handler for the three clickable views; the binding class forwards each debounced
     * click here with the tapped view.
     */
    @OnClick({R.id.back, R.id.btnXiaoKa, R.id.copeCardNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnXiaoKa:
                showUnBindCard();
                break;
            case R.id.copeCardNo:
                // An empty account number is reported with a toast instead of being copied, so the
                // popup never shows an empty number.
                if (TextUtils.isEmpty(bindMediumid)) {
                    Toast.makeText(SecondAccountInfoActivity.this, "卡号为空", Toast.LENGTH_SHORT).show();
                } else {
                    //复制到剪切板
                    Utils.copy(bindMediumid, SecondAccountInfoActivity.this);
                    //弹出弹窗提示用户成功复制到剪切板
                    showCopyCardNo();
                }
                break;
        }
    }

    /**
     * Popup confirming the copy. The message is rebuilt as a SpannableString so that only the
     * number after the two-character prefix "卡号" is bold; for a 16-character number, the span
     * covers indexes 2 to 18. Outside touches do not close it; only its submitUnBind button does.
     */
    private void showCopyCardNo() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_copycardno, null);
        popupWindow = PopUpUtils.getPopUp(view, this);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(false);
        //在指定位置显示出popWind
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView copyText = view.findViewById(R.id.copyText);
        TextView submitUnBind = view.findViewById(R.id.submitUnBind);
        copyText.setText("卡号" + bindMediumid + "已复制到剪切板");
        SpannableString sp = new SpannableString(copyText.getText().toString());
        sp.setSpan(new StyleSpan(Typeface.BOLD), 2, 2 + bindMediumid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        copyText.setText(sp);
        copyText.setHighlightColor(Color.TRANSPARENT);
        submitUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Confirmation popup for closing the account. Its cancel and close buttons only dismiss it.
     * Only submitUnBind goes on to the network call, after it dismisses the popup and shows the
     * loading dialog.
     */
    private void showUnBindCard() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_unbindcard_secondaccount, null);
        popupWindow = PopUpUtils.getPopUp(view, this);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(false);
        //在指定位置显示出popWind
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //初始化控件
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.submitUnBind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ///json请求网络

                dialog = MyDialog.getInstance(SecondAccountInfoActivity.this);
                // The dialog is shown before the request starts, and each destoryCard callback
                // dismisses it.
                dialog.show();

                destoryCard();


            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Closes the account by sending {"params":{"mediumId":bindMediumid}} as JSON, with the
     * inherited mLoginId and mTicket as headers. The request is tagged with this activity. Each
     * callback dismisses the loading dialog before it handles the outcome.
     */
    private void destoryCard() {
        //拼接json参数
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mediumId", bindMediumid);
        Map<String, Map<String, String>> bodyMap = new HashMap<>();
        bodyMap.put("params", paramsMap); //params{   }:post方法需要的数据格式
        //使用gson.toJson()方法，以json格式输出参数
        Gson gson = new Gson();
        String jsonParams = gson.toJson(bodyMap);
        PostRequest<String> request = OkGo.<String>post("https://appapi.example:9080/zkcx_api/OpenCard/closeAccount")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket);
        request.upJson(jsonParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("销户", "onSuccess: " + response.body());
                dialog.dismiss();
                // Gson parses into an untyped Map, so nested objects become maps and every JSON
                // number becomes a Double; that is why return_code is cast to Double below.
                Map<String, Object> responseMap = gson.fromJson(response.body(), Map.class);
                String code = (String) responseMap.get("code");
                String msg = (String) responseMap.get("msg");
                // There are three outcomes. With "000", result carries return_code and return_msg.
                // With "109", msg is handed to Utils.getDeviceAuth. Any other code just shows msg
                // in a toast.
                if ("000".equals(code)) {
                    Map<String, Object> result = (Map<String, Object>) responseMap.get("result");
                    Double returnCode = (Double) result.get("return_code");
                    String returnMsg = (String) result.get("return_msg");
                    Toast.makeText(SecondAccountInfoActivity.this, returnMsg, Toast.LENGTH_SHORT).show();
                    // return_msg is shown whatever the return code. Only a return_code of 0 closes
                    // this screen, and it also closes the card info screen through the static
                    // SecondAccountBackCardInfoActivity.mInstance.
                    if (returnCode.intValue() == 0) {
                        //关闭本页和绑卡信息页
                        finish();
                        SecondAccountBackCardInfoActivity.mInstance.finish();
                    }

                } else if (code.equals("109")) {
                    //调用设备认证
                    Utils.getDeviceAuth(SecondAccountInfoActivity.this, msg);
                } else {
                    Toast.makeText(SecondAccountInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The dialog is dismissed on failure as well, so the loading indicator does not
                // stay on screen.
                dialog.dismiss();
                Toast.makeText(SecondAccountInfoActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        });


    }
}
