/*
 * Builds a shop screen from server lists: a row of category tabs, the goods of the selected tab,
 * and a recommended list, each entry shown as a text row. Every request goes through post, which
 * wraps ResultCallback so only a 000 result reaches the given handler. Tapping a goods row posts
 * its numIid and opens the returned url in WebViewActivity. Requests are tagged with the activity
 * and cancelled in onDestroy.
 */
package com.valsarix.zkzntravelapp.tb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城：商品分类、分类下的商品、为你推荐；点击商品后打开商品页
 */
public class TaoBaoMarketActivity extends BaseActivity {
    private LinearLayout llTabs;
    private LinearLayout llGoods;
    private LinearLayout llRecommend;

    /** 处理成功返回的 result */
    private interface OnResult {
        /**
         * Receives the result field of a 000 reply, already parsed by Gson into maps and lists.
         */
        void onResult(Object result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao_market);
        ((TextView) findViewById(R.id.title_name)).setText("商城");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        llTabs = findViewById(R.id.ll_tabs);
        llGoods = findViewById(R.id.ll_goods);
        llRecommend = findViewById(R.id.ll_recommend);
        post(Urls.GetGoodTabs, new HashMap<>(), result -> {
            // The 全部 row is added before any category row, so it is always child 0.
            addRow(llTabs, "全部", v -> post(Urls.GetAllGoods, new HashMap<>(), goods -> showGoods(llGoods, goods)));
            for (Object o : (List) result) {
                final Map tab = (Map) o;
                // Each row's listener captures its own tab map, so a tap posts that tab's
                // favoritesId.
                addRow(llTabs, String.valueOf(tab.get("title")), v -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("favoritesId", tab.get("favoritesId"));
                    post(Urls.GetGoods, params, goods -> showGoods(llGoods, goods));
                });
            }
            // Selects 全部 on load so goods show without a tap. Child 0 exists even when the tab
            // list is empty.
            llTabs.getChildAt(0).performClick();
        });
        post(Urls.GetRecommendGoods, new HashMap<>(), goods -> showGoods(llRecommend, goods));
    }

    private void showGoods(LinearLayout container, Object goods) {
        // Clears the old rows first, so switching tabs replaces the list instead of appending to
        // it.
        container.removeAllViews();
        for (Object o : (List) goods) {
            final Map good = (Map) o;
            addRow(container, good.get("title") + "  ￥" + good.get("price"), v -> {
                Map<String, Object> params = new HashMap<>();
                params.put("numIid", good.get("numIid"));
                // The goods page url comes from this second request, not from the list entry.
                post(Urls.UplodeChooseGood, params, detail -> {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", String.valueOf(((Map) detail).get("url")));
                    startActivity(intent);
                });
            });
        }
    }

    private void addRow(LinearLayout container, String text, android.view.View.OnClickListener listener) {
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_home_row, container, false);
        tv.setText(text);
        tv.setOnClickListener(listener);
        container.addView(tv);
    }

    private void post(String url, Map<String, Object> params, final OnResult onResult) {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                onResult.onResult(result);
            }
        }.post(url, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests still pending under this activity's tag.
        OkGo.getInstance().cancelTag(this);
    }
}
