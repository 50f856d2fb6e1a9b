/*
 * Shows the invite-for-gift screen. Each time the screen resumes, it posts two requests with OkGo.
 * One sends the stored login id, ticket and city code to fetch a QR code image, a share link and a
 * ride count. The other fetches rule text, which is shown as HTML. Taps bound through ButterKnife
 * reach onViewClicked, which can open a fixed rule popup, a record screen, or a bottom sheet of
 * share targets. A chosen target goes through onClick to showShare, which hands the link to
 * OnekeyShare. Requests tagged with the activity are cancelled in onDestroy.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeHasGiftActivity extends Activity implements View.OnClickListener {

    /**
     * Message code that getRule's success callback posts, so that mHandler sets the rule text.
     */
    public static final int GetRule = 1020;
    TextView tvRule;
    ImageView ivQrCode;
    TextView tvInstantWel;
    TextView tvQuanShu;
    LinearLayout back;
    TextView myWelcome;
    /**
     * Set by getUserInviteHasGift on success and null until then, which keeps the share sheet from
     * opening.
     */
    private String spreadUrl;
    private String qRCode;
    /**
     * Gson reads untyped JSON numbers as Double, so this field holds a boxed Double and not an
     * int.
     */
    Double rideNum;
    BottomSheetDialog bottomDialog;
    public static final String TAG = "WelcomeHas";
    PopupWindow popupWindow;
    List<String> mRuleList;
    private String mLoginId;
    private String mTicket;
    private String cityCode;

    /**
     * The handler is created on the thread that builds the activity, so handleMessage runs on that
     * thread's looper and can touch views. It reads resultMap, which must be set before GetRule is
     * sent.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GetRule) {
                tvRuleContent.setText(Html.fromHtml(String.valueOf(resultMap.get("content"))));
            }
        }
    };
    private LinearLayout llDialogRule;
    private TextView tvRuleContent;
    /**
     * Holds the "result" object of the rule response; getRule writes it before posting GetRule.
     */
    private Map resultMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_has_gift);
        // Fills tvRule, ivQrCode, tvInstantWel, tvQuanShu, back and myWelcome and wires their
        // clicks to onViewClicked through the generated WelcomeHasGiftActivity_ViewBinding.
        ButterKnife.bind(this);
        // Missing keys default to empty strings, and those are sent as header values as they are.
        SharedPreferences loginInfo = getSharedPreferences("logininfo", MODE_PRIVATE);
        mLoginId = loginInfo.getString("loginId", "");
        mTicket = loginInfo.getString("ticket", "");
        SharedPreferences location = getSharedPreferences("locaiton", Context.MODE_PRIVATE);
        cityCode = location.getString("cityCode", "");
        // llDialogRule is a rule panel inside the layout: tv_rule_new shows it and tv_rule_ok
        // hides it. tvRuleContent receives the fetched rule HTML.
        llDialogRule = findViewById(R.id.ll_dialog_rule);
        tvRuleContent = findViewById(R.id.tv_rule);
        View ruleNew = findViewById(R.id.tv_rule_new);
        ruleNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDialogRule.setVisibility(View.VISIBLE);
            }
        });
        View ruleOk = findViewById(R.id.tv_rule_ok);
        ruleOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDialogRule.setVisibility(View.GONE);
            }
        });

        ImmersionBar.with(this).init();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the data refreshes when the user returns from
        // another screen. Their responses may arrive in either order.
        getUserInviteHasGift();
        getRule();
    }

    /**
     * Posts {"params":{"type":"19"}} as JSON with empty login headers and only the city code. On
     * code "000" it stores the result map and signals mHandler; on any other code it toasts the
     * server's msg.
     */
    private void getRule() {
        Map params = new HashMap();
        params.put("type", "19");
        Map parmasMap = new HashMap();
        parmasMap.put("params",params);
        String data = new Gson().toJson(parmasMap);
        String url = "https://api.example:9080/zkcx_api/perCenter/getZkAgreement";
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId", "")
                .headers("ticket", "")
                .headers("cityCode", cityCode)
                .upJson(data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This local variable shadows the resultMap field, which is why the field
                        // is written through WelcomeHasGiftActivity.this below.
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        // String.valueOf turns a missing code into "null", so such a response
                        // falls to the else branch instead of throwing.
                        String code = String.valueOf(resultMap.get("code"));
                        String msg = String.valueOf(resultMap.get("msg"));
                        if (code.equals("000")) {
                            WelcomeHasGiftActivity.this.resultMap = (Map) resultMap.get("result");
                            mHandler.sendEmptyMessage(GetRule);
                        } else {
                            Toast.makeText(WelcomeHasGiftActivity.this, msg, Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(WelcomeHasGiftActivity.this, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests the invite page data with the stored login headers and no body. On "000" it fills
     * qRCode, spreadUrl and rideNum and draws them. On "109" it passes the message to
     * Utils.getDeviceAuth, and on any other code it toasts the message.
     */
    private void getUserInviteHasGift() {
        String url = "https://api.example:9080/zkcx_api/user/toInvitedPage";
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i(TAG, "onSuccess: " + response.body());
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(resultMap.get("code"));
                        String message = String.valueOf(resultMap.get("msg"));
                        if (code.equals("000")) {
                            Map result = (Map) resultMap.get("result");
                            qRCode = (String) result.get("qrCode");
                            spreadUrl = (String) result.get("spreadUrl");
                            // A whole count such as 2 arrives from Gson as 2.0, and intValue below
                            // shows it as "2".
                            rideNum = (Double) result.get("rideNum");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //显示界面数据
                                    Bitmap bitmap = Utils.base64ToBitmap(qRCode);
                                    // The Base64 QR string is decoded by Utils.base64ToBitmap and
                                    // set as the image view's background, not as its image source.
                                    ivQrCode.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                    tvQuanShu.setText(rideNum.intValue() + "");

                                }
                            });

                        } else if (code.equals("109")) {
                            Utils.getDeviceAuth(WelcomeHasGiftActivity.this, message);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(WelcomeHasGiftActivity.this, message, Toast.LENGTH_SHORT).show();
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
                                Toast.makeText(WelcomeHasGiftActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }


    /**
     * Receives clicks from the four views wired by the binding class and dispatches on the view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.myWelcome:
                startActivity(new Intent(WelcomeHasGiftActivity.this, MyWelcomeRecordActivity.class));
                break;
            case R.id.tvInstantWel:
                // spreadUrl stays null until the invite request succeeds, so taps before that do
                // nothing.
                if (spreadUrl != null) showSharePop();
                break;
            case R.id.tvRule:
                setRuleData();
                break;
        }
    }

    /**
     * Rebuilds the five fixed rule lines on each tap and then shows them; showRulePopUp reads
     * exactly these five entries.
     */
    private void setRuleData() {
       mRuleList = new ArrayList<>();
        mRuleList.add("1)被邀请用户注册成功即为邀请成功;");
        mRuleList.add("2)每成功邀请1位新用户注册，邀请人可获得2张乘车券奖励，被邀请人可获得1张乘车券奖励；");
        mRuleList.add("3)被邀请人注册成功后，乘车券分别到账；");
        mRuleList.add("4)赠送乘车券有效期为1个月，过期自动作废；");
        mRuleList.add("5)赠送的乘车券为通用券可在各地市通用，仅适用于各地市线上已开通公交线路；");
        showRulePopUp();
    }

    private void showRulePopUp() {
        View rulePopView = LayoutInflater.from(this).inflate(R.layout.item_buycard_popup,null);
        LinearLayout llRule = rulePopView.findViewById(R.id.llRule);
        // The bound of 5 matches the entries added by setRuleData; a shorter list would throw
        // IndexOutOfBoundsException here.
        for (int i=0;i<5;i++){
            TextView textView = new TextView(WelcomeHasGiftActivity.this);
            textView.setText(mRuleList.get(i));
            textView.setTextColor(getResources().getColor(R.color.text_color_second));
            textView.setTextSize(15);
            textView.setPadding(5,5,0,5);
            llRule.addView(textView);
        }
        // The popup is sized to the full display width and height in pixels, and each call
        // replaces popupWindow with a new one.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        popupWindow = new PopupWindow(width,height);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // content dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setContentView(rulePopView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
        rulePopView.findViewById(R.id.btnKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds a new bottom sheet on each call. The activity itself is the click listener for the
     * sheet's five buttons, which onClick handles.
     */
    public void showSharePop() {
        Log.e(TAG, "showPopUpWindow: ");
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_share_pop, null);
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(bottomSheetView);
        // Makes the sheet container transparent so the inflated layout's own background shows
        // through.
        bottomDialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet).
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomDialog.show();
        bottomSheetView.findViewById(R.id.shareCancel).setOnClickListener(this);
        bottomSheetView.findViewById(R.id.shareWeiXin).setOnClickListener(this);
        bottomSheetView.findViewById(R.id.shareWeiXinQuan).setOnClickListener(this);
        bottomSheetView.findViewById(R.id.shareQQ).setOnClickListener(this);
        bottomSheetView.findViewById(R.id.shareZone).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every share button dismisses the sheet and then calls showShare with its platform name;
        // the cancel button only dismisses.
        switch (view.getId()) {
            case R.id.shareCancel:
                bottomDialog.dismiss();
                break;
            case R.id.shareQQ:
                bottomDialog.dismiss();
                showShare(QQ.NAME);
                break;
            case R.id.shareWeiXin:
                bottomDialog.dismiss();
                showShare(Wechat.NAME);
                break;
            case R.id.shareWeiXinQuan:
                bottomDialog.dismiss();
                showShare(WechatMoments.NAME);
                break;
            case R.id.shareZone:
                bottomDialog.dismiss();
                showShare(QZone.NAME);
                break;
        }
    }

    /**
     * 通过一键分享分享邀请链接
     *
     * @param platform 分享平台名称，为空时由用户选择
     */
    private void showShare(String platform) {
        Log.i("分享", "showShare: "+spreadUrl);
        OnekeyShare oks = new OnekeyShare();
        if(platform != null) {
            oks.setPlatform(platform);
        }
        // The suffix starts with '&', so it extends an existing query string; for example
        // "...?id=7" becomes "...?id=7&loginTerminal=3".
        String shareUrl = spreadUrl+"&loginTerminal=3";
        oks.setTitle("应用分享");
        oks.setTitleUrl(shareUrl);
        oks.setText("我在使用鹤壁行，优惠乘车、精准查询尽在鹤壁行，邀请您的加入...");
        oks.setImageUrl("http://img.example/hebiNew.png");
        oks.setUrl(shareUrl);

        oks.setCallback(new PlatformActionListener() {
            // 当用户已经完成分享时候调用
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // onClick has already dismissed bottomDialog, so dismissing it again has no
                // further effect.
                bottomDialog.dismiss();
                Toast.makeText(WelcomeHasGiftActivity.this,"分享成功", Toast.LENGTH_SHORT).show();
            }

            // onError是当发生错误后调用，返回一个Throwable类型的错误信息。
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                bottomDialog.dismiss();
                Toast.makeText(WelcomeHasGiftActivity.this,"分享失败", Toast.LENGTH_SHORT).show();
            }

            // onCancel是当用户进行了分享操作，但取消分享时候被调用
            @Override
            public void onCancel(Platform platform, int i) {
                bottomDialog.dismiss();
                Toast.makeText(WelcomeHasGiftActivity.this,"取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        // 启动分享
        oks.show(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request from getRule or getUserInviteHasGift, since both were tagged
        // with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
