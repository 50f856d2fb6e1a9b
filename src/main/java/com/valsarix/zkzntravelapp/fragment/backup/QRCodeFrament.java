/*
 * Shows the ride QR code. On every resume it asks the server whether the service is open, and only
 * then requests a code and draws it. Every request goes through post(): success goes to the
 * caller's step and failure goes to showErr(), which picks a panel by error code. Changing the
 * payment method saves it on the server first, then either opens the e-card picker or fetches a
 * new code. A picked e-card's id is stored in QRDSCardInfo preferences, and getQRCode uses it when
 * the host intent carries no cardId.
 */
package com.valsarix.zkzntravelapp.fragment.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.OpenedLinesActivity;
import com.valsarix.zkzntravelapp.activitys.TransitRidingRecordActivity;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.zxing.encode.CodeCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 乘车码：开通、支付方式、出码与刷新。宿主页面的 flag、from、cardId 决定用哪张卡出码。
 */
public class QRCodeFrament extends Fragment {
    View statusBarView;
    LinearLayout back;
    TextView tvTransitCode;
    LinearLayout llShowPupUp;
    TextView tvLingQianChange;
    LinearLayout rlNotAvailPayMethod;
    TextView tvToChoosePayMethod;
    LinearLayout rlNotChooseDSCard;
    TextView tvCitychange;
    RelativeLayout rlCitychange;
    TextView tvKaiTongCode;
    CheckBox checkbox;
    TextView tvCodeXieYi;
    LinearLayout llNotKaiTong;
    TextView tvShuaMaChengChe;
    LinearLayout llKaiTong;
    ImageView qrCode;
    TextView refrashCode;
    LinearLayout llQRCode;
    LinearLayout llGetQRCodeErr;
    LinearLayout llShuamaChengche;
    ImageView payMethodImg;
    TextView payMethodContent;
    LinearLayout llPay;
    LinearLayout llAllView;
    TextView tvGetQRCodeErr;
    ImageView ivGetQRCodeErr;
    TextView tvCardType;
    FrameLayout bannerContainer;
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Host activity, cast once in onCreateView. It supplies the intent extras, preferences, the
     * city name and the OkGo cancel tag.
     */
    private BaseActivity activity;

    /** 接口返回 000、选中一项时的处理 */
    interface OnResult<T> {
        void onResult(T result);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) getActivity();
        tvCitychange.setText(activity.mCityName);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the record or line pages re-checks the open
        // state and refreshes the code. Type "0" only queries and never opens.
        openCode("0");
    }

    /** type 0 查询是否开通，1 开通 */
    private void openCode(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        post(Urls.GetUserOpenTransitCode, params, result -> {
            // Only the exact string "1" counts as open. A missing or different value shows the
            // not-opened panel.
            boolean isOpen = "1".equals(((Map) result).get("isOpen"));
            llNotKaiTong.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            llKaiTong.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            if (isOpen) {
                getQRCode();
            }
        });
    }

    private void getQRCode() {
        Intent intent = activity.getIntent();
        Map<String, Object> params = new HashMap<>();
        params.put("flag", intent.getStringExtra("flag"));
        params.put("from", intent.getStringExtra("from"));
        //地市卡带着卡号进来，否则用选过的默认电子卡
        String cardId = intent.getStringExtra("cardId");
        // An empty string is sent when there is no extra and no card was ever saved by
        // chooseDSCard.
        params.put("cardId", cardId != null ? cardId : activity.getSharedPreferences("QRDSCardInfo", Context.MODE_PRIVATE).getString("cardId", ""));
        post(Urls.GetQRCode, params, result -> {
            Map map = (Map) result;
            qrCode.setImageBitmap(CodeCreator.createQRCode((String) map.get("qrCode"), 600));
            payMethodContent.setText((String) map.get("payName"));
            tvCardType.setText((String) map.get("cardType"));
            // The code panel replaces any error panel only after a code has been drawn, so a
            // failed refresh leaves the error panel showing.
            show(llQRCode);
        });
    }

    /** 选择支付方式，选电子卡时再选一张乘车用的卡 */
    private void choosePayMethod() {
        // Entries are listed by payName. The chosen payType is saved, and only the entry named 电子卡
        // leads on to the e-card picker.
        post(Urls.GetPayMethod, new HashMap<>(), result -> choose("选择支付方式", (List<Map>) result, "payName",
                pay -> updatePayMethod((String) pay.get("payType"), "电子卡".equals(pay.get("payName")))));
    }

    private void chooseDSCard() {
        post(Urls.GetDSPayMethod, new HashMap<>(), result -> choose("选择电子卡", (List<Map>) result, "cardName", card -> {
            // Stores both name and id under QRDSCardInfo so that later getQRCode calls without a
            // cardId extra use this card.
            activity.getSharedPreferences("QRDSCardInfo", Context.MODE_PRIVATE).edit()
                    .putString("dscardName", (String) card.get("cardName"))
                    .putString("cardId", (String) card.get("id"))
                    .commit();
            getQRCode();
        }));
    }

    private void choose(String title, List<Map> list, String nameKey, OnResult<Map> onChosen) {
        // names and list share indices, so the popup position maps straight back to the chosen
        // map. An empty list gives a popup with no rows.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) list.get(i).get(nameKey);
        }
        new XPopup.Builder(activity).asCenterList(title, names, (position, text) -> onChosen.onResult(list.get(position))).show();
    }

    /**
     * The next step runs only after the server accepts the new type. It is the e-card picker when
     * chooseDSCard is true, otherwise a fresh code. A failure goes to showErr instead.
     */
    private void updatePayMethod(String payType, boolean chooseDSCard) {
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        post(Urls.UpdatePayMethod, params, result -> {
            if (chooseDSCard) {
                chooseDSCard();
            } else {
                getQRCode();
            }
        });
    }

    /** 只显示出码区域中的一种状态 */
    private void show(View state) {
        // Exactly one of these four panels ends up visible. A new state panel must be added to
        // this array or it will never be hidden.
        for (View v : new View[]{llQRCode, rlNotAvailPayMethod, rlNotChooseDSCard, llGetQRCodeErr}) {
            v.setVisibility(v == state ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Codes 302 and 303 switch to their fixed panels without a toast. Any other code shows the
     * server message in the error panel and also as a toast.
     */
    private void showErr(String code, String msg) {
        if ("302".equals(code)) {//没有支付方式
            show(rlNotAvailPayMethod);
        } else if ("303".equals(code)) {//没有选电子卡
            show(rlNotChooseDSCard);
        } else {
            tvGetQRCodeErr.setText(msg);
            show(llGetQRCodeErr);
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps ResultCallback so that every request shares one failure path. Callers supply only the
     * success step.
     */
    private void post(String url, Map<String, Object> params, OnResult<Object> onResult) {
        new ResultCallback(activity) {
            @Override
            protected void onResult(Object result) {
                onResult.onResult(result);
            }

            @Override
            protected void onFail(String code, String msg) {
                showErr(code, msg);
            }
        }.post(url, params);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.ll_showPupUp:
                // Position 0 opens the riding records; any other position opens the opened-lines
                // page.
                new XPopup.Builder(activity).asCenterList("", new String[]{"乘车记录", "已开线路"}, (position, text) ->
                        startActivity(new Intent(activity, position == 0 ? TransitRidingRecordActivity.class : OpenedLinesActivity.class))).show();
                break;
            case R.id.tvKaiTongCode:
                // Opening (type "1") is sent only with the agreement box ticked. The same openCode
                // flow then draws a code once the server reports the service as open.
                if (checkbox.isChecked()) {
                    openCode("1");
                } else {
                    Toast.makeText(activity, "请先阅读并同意《乘车码服务协议》", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvShuaMaChengChe:
                new XPopup.Builder(activity).asConfirm("刷码乘车", "上车时打开乘车码，将二维码对准车载扫码设备即可乘车，车费从所选支付方式中扣除。",
                        "", "知道了", null, null, true).show();
                break;
            case R.id.qrCode:
            // Tapping the image and tapping the refresh text both request a new code.
            case R.id.refrashCode:
                getQRCode();
                break;
            case R.id.ll_pay:
            case R.id.tvToChoosePayMethod:
                choosePayMethod();
                break;
            case R.id.tvLingQianChange://改用零钱支付
                // No e-card step follows this type, so a new code is fetched right after the
                // server accepts it.
                updatePayMethod("1", false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkGo requests tagged with the activity before the views are unbound.
        OkGo.getInstance().cancelTag(activity);
        unbinder.unbind();
    }
}
