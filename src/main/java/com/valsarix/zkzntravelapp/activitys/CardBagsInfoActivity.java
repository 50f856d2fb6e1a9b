/*
 * Shows one card from the user's card bag, taken from a serializable map passed in the launching
 * intent, next to the signed-in user's portrait and name read from the "logininfo" preferences.
 * onCreate loads the preferences and the map, then initView fills the views. Clicks reach
 * onViewClicked through the view binding and lead to four actions: close, open the transit code
 * screen, open the riding record, or show the card's rules in a popup. The field map is the one
 * data source that initView, the click handler and the rule popup all read.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.bannerImageLoader.GlideRoundedCornersTransform;
import com.valsarix.zkzntravelapp.utils.SerializableMap;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡包详情
 */
public class CardBagsInfoActivity extends BaseActivity {

    LinearLayout back;
    TextView titleName;
    ImageView userProtrait;
    TextView userName;
    TextView tvCardName;
    TextView tvCardType;
    LinearLayout rlOne;
    TextView tvCardNo;
    TextView tvCardNameDingZhi;
    TextView tvCiShu;
    RelativeLayout rlRuleTime;
    TextView tvLine;
    TextView tvLeftDaySum;
    RelativeLayout rlMonthWeekTransit;
    Button btnSaoMa;
    Button btnRidingRecord;
    TextView tvRule;
    ImageView ivCardImg;
    TextView tvvaliditytime;
    LinearLayout llShengYuTianShu;
    TextView tvYouHui;
    private String cardName;
    List<String> mRuleList;
    PopupWindow popupWindow;
    private SharedPreferences userInfo;
    Map map;
    Double cardType;
    private static String nickName;
    private static String phone;
    private static String headImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bags_info);
        // Binding must follow setContentView so the layout's views exist, and must precede
        // initView, which writes to the bound fields.
        ButterKnife.bind(this);
        //读取保存的登录信息
        userInfo = getSharedPreferences("logininfo", MODE_PRIVATE);
        // The static fields hold these login values; each falls back to an empty string when it
        // was never stored.
        headImg = userInfo.getString("headImg", "");
        nickName = userInfo.getString("nickName", "");
        phone = userInfo.getString("phone", "");
        // The intent must carry a "map" extra wrapped in SerializableMap; otherwise this line
        // throws before any view is filled.
        map = ((SerializableMap) getIntent().getExtras().get("map")).getMap();
        initView();
    }
    /**
     * Each value is cast straight from the map, so a missing key or a different value type fails
     * at the cast or at the first call on the value.
     */
    private void initView() {
        cardName = (String) map.get("cardName");
        titleName.setText(cardName);
        String cardImg = (String) map.get("cardImg");
        // The card image gets a 30-unit radius on all four corners, and the default month-card
        // image is shown while it loads and if loading fails.
        RequestOptions options = RequestOptions
                .bitmapTransform(new GlideRoundedCornersTransform(30, GlideRoundedCornersTransform.CornerType.ALL))
                .placeholder(R.mipmap.month_card_default)
                .error(R.mipmap.month_card_default);
        Glide.with(this).load(cardImg).apply(options).into(ivCardImg);
        tvCardName.setText(map.get("cardName") + "");
        tvCardNo.setText("NO:" + map.get("cardNo"));
        // An empty or absent portrait URL skips Glide and shows the bundled default portrait.
        if (headImg != null && !headImg.equals("")) {
            RequestOptions portraitOptions = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.mine_portrait)
                    .error(R.mipmap.mine_portrait);
            Glide.with(this).load(headImg).apply(portraitOptions).into(userProtrait);
        } else {
            userProtrait.setImageResource(R.mipmap.mine_portrait);
        }
        // When no nickname is stored, the phone number is shown in its place.
        if (!nickName.equals("")) {
            userName.setText(nickName);
        } else {
            userName.setText(phone);
        }
        // Numbers in the map are Doubles, so intValue truncates; for example, 4.0 is shown as
        // "剩余4次".
        Double cardTimes = (Double) map.get("cardTimes");
        tvCiShu.setText("剩余" + cardTimes.intValue() + "次");
        tvvaliditytime.setText("有效期至" + map.get("endDate"));
        cardType = (Double) map.get("cardType");
        // Only card types 1 and 2 show the remaining-days row; every other type hides it.
        if (cardType.intValue() == 2 || cardType.intValue() == 1) {
            llShengYuTianShu.setVisibility(View.VISIBLE);
            String endDate = (String) map.get("endDate");
            try {
                // The day gap runs from the current date to endDate. A gap of 12 shows "12", and a
                // gap of 0 or less, as for an already expired card, shows "0".
                long jianGeTian = Utils.getJianGeTian(Utils.millNowToDate(), endDate);
                String youHui;
                if (cardType.intValue() == 1) {
                    youHui = "天周卡优惠";
                } else {
                    youHui = "天月卡优惠";
                }
                tvYouHui.setText(youHui);
                if (jianGeTian <= 0) {
                    tvLeftDaySum.setText("0");
                } else {
                    tvLeftDaySum.setText(jianGeTian + "");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            llShengYuTianShu.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id; the four ids here are the ones the binding attaches
     * listeners to.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnSaoMa:
                // A remaining count of 0 blocks the transit code. This reads the field map,
                // because the local map declared below it does not exist yet.
                if (((Double) map.get("cardTimes")).intValue() == 0) {
                    Toast.makeText(this, "该卡次数已用完", Toast.LENGTH_SHORT).show();
                } else {
                    String phone = getSharedPreferences("logininfo", MODE_PRIVATE).getString("phone", "");
                    // This local map hides the field and carries only the analytics event payload,
                    // the user's phone.
                    Map<String, Object> map = new HashMap<>();
                    map.put("userphone", phone);
                    MobclickAgent.onEventObject(this, "hb_erweima", map);
                    Intent intent = new Intent(this, TransitCodeActivity.class);
                    intent.putExtra("flag", "公交码");
                    // The "from" extra marks type 2, type 1 or type 5 cards; any other type
                    // launches the screen without it.
                    if (cardType.intValue() == 2) {
                        intent.putExtra("from", "月卡");
                    } else if (cardType.intValue() == 1) {
                        intent.putExtra("from", "周卡");
                    } else if (cardType.intValue() == 5) {
                        intent.putExtra("from", "次卡");
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btnRidingRecord:
                // The record screen needs the card's "id", cast to String, along with its display
                // name.
                startActivity(new Intent(this, CardRidingRecordActivity.class).putExtra("id", (String) map.get("id"))
                        .putExtra("cardName",map.get("cardName")+""));
                break;
            case R.id.tvRule:
                setRuleData();
                break;
        }
    }

    /**
     * The list is rebuilt on every tap and holds a single entry, the card's remarks text.
     */
    private void setRuleData() {
        mRuleList = new ArrayList<>();
        String remarks = (String) map.get("remarks");
        mRuleList.add(remarks);
        showCardRulePopUp();
    }

    /**
     * Each tap inflates a fresh popup and replaces the one in the field, so only the newest popup
     * can be reached through it.
     */
    private void showCardRulePopUp() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_buycard_popup, null);
        LinearLayout llRule = popupView.findViewById(R.id.llRule);
        for (int i = 0; i < mRuleList.size(); i++) {
            TextView tvBuyRule = new TextView(this);
            tvBuyRule.setText(mRuleList.get(i));
            tvBuyRule.setTextColor(getResources().getColor(R.color.text_color_second));
            tvBuyRule.setTextSize(15);
            tvBuyRule.setLineSpacing(6, 1);
            tvBuyRule.setPadding(5, 5, 0, 5);
            llRule.addView(tvBuyRule);
        }
        int width = getResources().getDisplayMetrics().widthPixels;//屏幕的宽
        int height = getResources().getDisplayMetrics().heightPixels;//屏幕的高
        // The popup fills the whole screen, using its size in pixels.
        popupWindow = new PopupWindow(width, height);
        // A background drawable is set together with outside touchability so touches outside the
        // content can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The "know" button closes the popup that this call created.
        popupView.findViewById(R.id.btnKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
