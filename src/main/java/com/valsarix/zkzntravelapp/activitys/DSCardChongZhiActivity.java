/*
 * Top-up screen for an electronic card. It overrides layoutId, onViewClicked and chongZhi of
 * BaseChongZhiActivity, and chongZhi places the order through order once a card is selected. The
 * card is either handed in through the extras or chosen from the user's card list, which is
 * fetched on resume while no card is set. Only cards of type 0 are kept, and an empty result shows
 * the prompt to get a card.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.SerializableMap;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子卡充值。extras：from "fromDSCardInfo"（Bundle map 为该卡）或 "TransitMain"（city、cityCode，
 * 默认选该城市的电子卡，可另选；没有电子卡时去领卡）
 */
public class DSCardChongZhiActivity extends BaseChongZhiActivity {
    LinearLayout llToChooseDSCard;
    LinearLayout rlHasCard;
    LinearLayout llToDSCardList;
    RelativeLayout rlNoCard;
    TextView cardChongZhiName;

    private Map card;
    private final List<Map> cards = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_ds_card_chong_zhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleName.setText("电子卡充值");
        if ("fromDSCardInfo".equals(getIntent().getStringExtra("from"))) {
            // A card passed from the card detail screen is set here, so onResume never fetches the
            // list.
            showCard(((SerializableMap) getIntent().getExtras().get("map")).getMap());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched only while no card is set, so coming back from the get-card screen
        // tries again.
        if (card == null) {
            getDSCards();
        }
    }

    private void getDSCards() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                cards.clear();
                for (Map c : (List<Map>) result) {
                    // Numbers in the parsed response arrive as Double, hence the cast before
                    // comparing the type to 0.
                    if (((Double) c.get("cardType")).intValue() == 0) {
                        cards.add(c);
                    }
                }
                rlNoCard.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                rlHasCard.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
                for (Map c : cards) {
                    // The first card is always shown, then any card whose cityCode matches the
                    // extra replaces it; with cards in cities A and B and cityCode B, A is shown
                    // first and B ends up selected.
                    if (card == null || c.get("cityCode").equals(getIntent().getStringExtra("cityCode"))) {
                        showCard(c);
                    }
                }
            }
        }.post(Urls.CardList, new HashMap<String, String>());
    }

    private void showCard(Map c) {
        card = c;
        cardChongZhiName.setText(c.get("cardName") + "  余额：" + c.get("cardBalance") + "元");
    }

    @Override
    public void onViewClicked(View v) {
        // The picker opens only when more than one card was loaded; otherwise the tap falls
        // through to the base handler.
        if (v.getId() == R.id.rlHasCard && cards.size() > 1) {
            String[] names = new String[cards.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cards.get(i).get("cardName") + "";
            }
            new XPopup.Builder(this).asCenterList("选择电子卡", names, (position, text) -> showCard(cards.get(position))).show();
        } else if (v.getId() == R.id.llToDSCardList) {
            startActivity(new Intent(this, DSCardListActivity.class));
        } else {
            super.onViewClicked(v);
        }
    }

    @Override
    protected void chongZhi(String money) {
        if (card == null) {
            Toast.makeText(this, "请先领取电子卡", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> p = new HashMap<>();
        p.put("cardId", (String) card.get("id"));
        p.put("money", money);
        order(Urls.DSCardChongZhi, p);
    }
}
