/*
 * Shows the details of one transit e-card and sends the user on to the top-up, refund, ride
 * history, real-time bus and scan-to-ride screens. onCreate reads the card id and entry source
 * from the launching Intent. Each onResume posts a JSON request for that card. On a "000" reply
 * the result map is stored in the result field, and a message to mHandler fills in the labels and
 * images. The click handler reads that same shared map, so each card button first checks that a
 * reply has arrived, then applies the card's status and balance rules before leaving the screen.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.bannerImageLoader.GlideRoundedCornersTransform;
import com.valsarix.zkzntravelapp.utils.SerializableMap;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields below are filled by the generated view binding when ButterKnife.bind runs in onCreate, so
 * they are null before that call.
 */
public class CardBagsDSInfoActivity extends BaseActivity {
    public static final String TAG = "CardBagsDSInfo";


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tvIcCardNo)
    TextView tvIcCardNo;
    @BindView(R.id.tvIcCardYuE)
    TextView tvIcCardYuE;
    @BindView(R.id.tvIccardChongZhi)
    TextView tvIccardChongZhi;
    @BindView(R.id.tvIccardTuiKuan)
    TextView tvIccardTuiKuan;
    @BindView(R.id.tvIccardRidingRecord)
    TextView tvIccardRidingRecord;
    @BindView(R.id.tvIccardRealTime)
    TextView tvIccardRealTime;
    @BindView(R.id.llIcCardTransit)
    LinearLayout llIcCardTransit;
    @BindView(R.id.btnSaoMa)
    Button btnSaoMa;
    @BindView(R.id.iv_card_bg)
    ImageView ivcardImg;
    @BindView(R.id.unionIcon)
    TextView unionIcon;
    @BindView(R.id.ivUnionIcon)
    ImageView ivUnionIcon;
    @BindView(R.id.llUnionIcon)
    LinearLayout llUnionIcon;
    /**
     * Entry tag from the launching Intent; only the value "fromHomeGetQRCode" changes behaviour,
     * in the scan-to-ride branch.
     */
    private String comeFrom;
    /**
     * Card id sent as cardId in the detail request and written to preferences when the user picks
     * scan-to-ride.
     */
    private String mCardId;

    /**
     * Parsed "result" object of the last successful detail reply. It stays null until the first
     * one arrives, which is why the card buttons check it before use. Because it is an untyped
     * Gson Map, JSON numbers in it are Double and JSON strings are String.
     */
    Map result = null;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_info);
        ButterKnife.bind(this);
        titleName.setText("公交电子卡");
        // Either extra is null if the launcher did not supply it.
        mCardId = getIntent().getStringExtra("id");
        comeFrom = getIntent().getStringExtra("comeFrom");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
        // Refetched on every resume, not only in onCreate, so coming back from top-up or refund
        // redraws the card with the balance the server now reports.
        getDSCardInfo();
    }

    /**
     * Posts the body {"params":{"cardId":mCardId}} with the loginId, ticket and cityCode headers.
     * The request is tagged with this activity so onDestroy can cancel it.
     */
    public void getDSCardInfo() {
        Map<String, String> p = new HashMap<>();
        p.put("cardId", mCardId);

        Map<String, Object> map = new HashMap<>();
        map.put("params", p);

        Gson gson = new Gson();
        final String uploadJson = gson.toJson(map);

        OkGo.<String>post("https://api.example:9080/zkcx_api/rideCard/getUserDSCardDetail")
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(uploadJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The reply is read as an untyped Map, and both code and msg are cast to
                        // String.
                        Map maps = gson.fromJson(response.body(), Map.class);
                        String code = (String) maps.get("code");
                        final String msg = (String) maps.get("msg");

                        // For "000", store the result and leave all view updates to mHandler. For
                        // "109", pass msg to Utils.getDeviceAuth. Any other code shows msg as a
                        // toast.
                        if (code.equals("000")) {
                            result = (Map) maps.get("result");
                            mHandler.sendEmptyMessage(Message_lingcard);
                        } else if (code.equals("109")) {
                            Utils.getDeviceAuth(CardBagsDSInfoActivity.this, msg);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CardBagsDSInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure the result field is left as it was, which
                        // is still null on a first load, and the generic net_error text is shown.
                        super.onError(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CardBagsDSInfoActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * The only what-code mHandler handles, sent once per successful detail reply.
     */
    public static final int Message_lingcard = 0;

    /**
     * Created by the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's Looper, the main thread, and handleMessage runs where the views may
     * be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == Message_lingcard) {
                tvCardName.setText(result.get("cardName") + "");
                tvIcCardNo.setText("NO: " + result.get("cardNo"));
                tvIcCardYuE.setText("余额: " + result.get("cardBalance"));

                // Gson gives JSON numbers in a Map as Double, hence the cast. For example,
                // userCard 1.0 gives intValue 1 and shows the union row, while 0.0 hides it.
                Double userCard = (Double) result.get("userCard");
                String unionImgUrl = (String) result.get("unionImgUrl");
                String unionName = (String) result.get("unionName");
                if (userCard.intValue() == 0) {
                    llUnionIcon.setVisibility(View.GONE);
                } else {
                    llUnionIcon.setVisibility(View.VISIBLE);
                    // A null or empty union name falls back to the default label 工会会员.
                    if (unionName == null || TextUtils.isEmpty(unionName)) {
                        unionIcon.setText("工会会员");
                    } else {
                        unionIcon.setText(unionName);
                    }
                    // Circular crop, with the union mipmap as both placeholder and error image, so
                    // a null or broken unionImgUrl still shows an icon.
                    RequestOptions roptions = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.union).error(R.mipmap.union);
                    //仅在 Activity 未结束时加载图片
                    if (CardBagsDSInfoActivity.this != null && !CardBagsDSInfoActivity.this.isFinishing()) {
                        Glide.with(CardBagsDSInfoActivity.this).load(unionImgUrl).apply(roptions).into(ivUnionIcon);
                    }
                }


                // A non-empty cardImg is loaded with a 30 rounded-corner transform on all corners.
                // Otherwise the default card background is loaded with no transform.
                String cardImg = (String) result.get("cardImg");
                if (cardImg != null && !TextUtils.isEmpty(cardImg)) {

                    RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundedCornersTransform(30, GlideRoundedCornersTransform.CornerType.ALL)).error(R.mipmap.img_card_bg).placeholder(R.mipmap.img_card_bg);
                    //仅在 Activity 未结束时加载图片
                    if (CardBagsDSInfoActivity.this != null && !CardBagsDSInfoActivity.this.isFinishing()) {
                        Glide.with(CardBagsDSInfoActivity.this).load(cardImg).apply(options).into(ivcardImg);
                    }
                } else {
                    if (CardBagsDSInfoActivity.this != null && !CardBagsDSInfoActivity.this.isFinishing()) {
                        Glide.with(CardBagsDSInfoActivity.this).load(R.mipmap.img_card_bg).into(ivcardImg);
                    }
                }
            }
        }
    };

    @OnClick({R.id.back, R.id.tvIccardChongZhi,
            R.id.tvIccardTuiKuan, R.id.tvIccardRidingRecord,
            R.id.tvIccardRealTime, R.id.btnSaoMa})
    public void onViewClicked(View view) {
        // The stored phone, or "" when none is stored, goes into the analytics event map used by
        // the real-time bus and scan events.
        SharedPreferences sp = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        String phone = sp.getString("phone", "");

        Map<String, Object> map = new HashMap<>();
        map.put("userphone", phone);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvIccardChongZhi:
                Log.i("CardBags--充值", "onViewClicked: " + result);
                if (result == null) {
                    Toast.makeText(this, getResources().getString(R.string.net_error),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Top-up is offered only for status "0" or "3". The whole result map is wrapped in
                // a SerializableMap and passed in a Bundle under "map", with "from" set so the
                // next screen knows the entry.
                String status = (String) result.get("status");
                if (status.equals("0") || status.equals("3")) {
                    Intent intent = new Intent(this, DSCardChongZhiActivity.class);
                    SerializableMap tmpMap = new SerializableMap();
                    tmpMap.setMap(result);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", tmpMap);
                    Log.i("回调", "onViewClicked: " + result);
                    intent.putExtras(bundle);
                    intent.putExtra("from", "fromDSCardInfo");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "该卡暂无法充值", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvIccardTuiKuan:
                Log.i("CardBags--退款", "onViewClicked: " + result);
                if (result == null) {
                    Toast.makeText(this, getResources().getString(R.string.net_error),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String status2 = (String) result.get("status");
                // cardBalance is cast to String here, unlike userCard, and then parsed. For
                // example, "0.00" gives 0.0, which is <= 0, so refund is refused. The frozen
                // status "1" is checked first, so a frozen card with money still gets the frozen
                // message.
                Double balance = Double.parseDouble((String) result.get("cardBalance"));
                Log.i("余额11", "onViewClicked: " + balance.intValue());
                Log.i("余额22", "onViewClicked: " + balance);

                if (status2.equals("1")) {
                    Toast.makeText(this, "该卡已被冻结", Toast.LENGTH_SHORT).show();
                } else if (balance <= 0) {
                    Toast.makeText(this, "该卡余额不足，暂不支持退款", Toast.LENGTH_SHORT).show();
                } else {
                    // The refund screen gets the card's server "id", the raw balance text and the
                    // city code.
                    startActivity(new Intent(this, DSCardTuiKuanActivity.class)
                            .putExtra("CardId", result.get("id") + "")
                            .putExtra("Balance", result.get("cardBalance") + "")
                            .putExtra("CityCode", cityCode));
                }
                break;
            case R.id.tvIccardRidingRecord:
                Log.i("CardBags--乘车记录", "onViewClicked: " + result);
                if (result == null) {
                    Toast.makeText(this, getResources().getString(R.string.net_error),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ride history is keyed by the card's server "id" from the reply, not by mCardId
                // from the Intent.
                startActivity(new Intent(this, DSCardRidingRecordActivity.class)
                        .putExtra("id", result.get("id") + "")
                        .putExtra("cardName", result.get("cardName") + ""));
                break;
            case R.id.tvIccardRealTime:
                // The real-time bus screen needs no card data, so this branch does not check
                // result.
                MobclickAgent.onEventObject(this, "hb_shishigongjiao", map);

                startActivity(new Intent(this, RealTimeBusWebViewActivity.class)
                        .putExtra("item", "实时公交"));
                break;
            case R.id.btnSaoMa:
                Log.i("CardBags--刷码乘车", "onViewClicked: " + result);
                if (result == null) {
                    Toast.makeText(this, getResources().getString(R.string.net_error),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String status3 = (String) result.get("status");
                // Same status and balance checks as refund, but a zero balance prompts the user to
                // top up.
                Double balance3 = Double.parseDouble((String) result.get("cardBalance"));

                if (status3.equals("1")) {
                    Toast.makeText(this, "该卡已被冻结", Toast.LENGTH_SHORT).show();
                } else if (balance3 <= 0) {
                    Toast.makeText(this, "该卡余额不足，请及时充值", Toast.LENGTH_SHORT).show();
                } else {

                    MobclickAgent.onEventObject(this, "hb_erweima", map);

                    // Remembers this card as the default scan-to-ride card. commit writes
                    // synchronously, so the values are stored before the activity finishes or
                    // starts the next screen.
                    SharedPreferences preferences = getSharedPreferences("QRDSCardInfo", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("dscardName", result.get("cardName") + "");
                    editor.putString("cardId", mCardId);
                    Log.i("默认卡", "handleMessage: " + result.get("cardName") + ",cardId=" + mCardId);
                    editor.commit();

                    // When opened from the home QR flow, the choice is stored in shuamaParams and
                    // the activity finishes back to its caller instead of opening
                    // TransitCodeActivity.
                    if ("fromHomeGetQRCode".equals(comeFrom)) {
                        SharedPreferences.Editor preferencesEditor = getSharedPreferences("shuamaParams", MODE_PRIVATE).edit();
                        preferencesEditor.putString("flag", "公交码");
                        preferencesEditor.putString("from", "地市卡");
                        preferencesEditor.putString("cardId", mCardId);
                        preferencesEditor.putString("cardName", result.get("cardName") + "");
                        preferencesEditor.commit();

                        finish();
                    } else {
                        startActivity(new Intent(this, TransitCodeActivity.class)
                                .putExtra("from", "地市卡")
                                .putExtra("flag", "公交码")
                                .putExtra("cardId", mCardId)
                                .putExtra("cardName", result.get("cardName") + ""));
                    }
                }
                break;
        }
    }


    /**
     * Full-screen popup sized to the display. The ColorDrawable background together with
     * setOutsideTouchable lets a touch outside the content dismiss it, and btnThink dismisses it
     * too.
     */
    private void showEditCardPopUp() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_editcard_popup, null);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        //创建 PopupWindow 弹框
        popupWindow = new PopupWindow(width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        contentView.findViewById(R.id.btnThink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.btnTuiCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses Glide loads while the screen is not in front; onResume resumes them before
        // refetching.
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any detail request still tagged with this activity, so its callback is dropped
        // once the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
