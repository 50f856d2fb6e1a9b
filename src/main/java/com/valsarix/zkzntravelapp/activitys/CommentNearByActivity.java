/*
 * Lets the user pick a location label and returns it to the caller as the "address" result. A
 * fixed list offers the no-location choice and, when known, the current city. Typing a keyword
 * hides that list and starts an asynchronous POI search in the current city, whose titles fill a
 * second list. Both lists share one click handler.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 发布动态时选择所在位置：不显示位置、所在城市，或按关键字搜索地点
 */
public class CommentNearByActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private static final String NoAddress = "不显示位置";
    TextView cancel;
    ListView listView;
    AutoCompleteTextView mKeywordText;
    TextView tvMsg;
    ListView searchList;

    private final List<String> places = new ArrayList<>();
    private ArrayAdapter<String> searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_near_by);
        ButterKnife.bind(this);
        List<String> choices = new ArrayList<>();
        // Always first in the list; it is mapped to an empty address on return.
        choices.add(NoAddress);
        // The city is added only when mCityName is not empty, so the list may hold just one entry.
        if (!TextUtils.isEmpty(mCityName)) {
            choices.add(mCityName);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, choices));
        searchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, places);
        searchList.setAdapter(searchAdapter);
        AdapterView.OnItemClickListener choose = (parent, view, position, id) -> {
            String place = "" + parent.getItemAtPosition(position);
            // Picking a search result titled "X" returns "X", while picking the no-location entry
            // returns "".
            setResult(RESULT_OK, new Intent().putExtra("address", NoAddress.equals(place) ? "" : place));
            finish();
        };
        listView.setOnItemClickListener(choose);
        searchList.setOnItemClickListener(choose);
        mKeywordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke starts a new search.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        boolean searching = !TextUtils.isEmpty(keyword);
        listView.setVisibility(searching ? View.GONE : View.VISIBLE);
        searchList.setVisibility(searching ? View.VISIBLE : View.GONE);
        tvMsg.setVisibility(searching ? View.VISIBLE : View.GONE);
        // Old results are cleared before each search so rows from a previous keyword never stay
        // visible.
        places.clear();
        searchAdapter.notifyDataSetChanged();
        if (searching) {
            tvMsg.setText("正在搜索...");
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", mCityName));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A result whose query no longer matches the trimmed input is dropped; after typing "ab"
        // then "abc", the late answer for "ab" is ignored.
        if (poiResult != null && !poiResult.getQuery().getQueryString().equals(mKeywordText.getText().toString().trim())) {
            return;//已经换了关键字
        }
        // 1000 为搜索成功
        if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
            for (PoiItem item : poiResult.getPois()) {
                places.add(item.getTitle());
            }
        }
        searchAdapter.notifyDataSetChanged();
        // The message text is set here but is visible only when no place was added.
        tvMsg.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
        tvMsg.setText("没有找到相关地点");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    void onViewClicked(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }
}
