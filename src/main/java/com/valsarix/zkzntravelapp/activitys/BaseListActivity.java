/*
 * Provides the shared list screen. Subclasses implement loadList, which runs on every onResume,
 * and pass their result and three field names to showList. A clicked row goes to onItemClick.
 * startWithMap hands a row to the next screen wrapped in a SerializableMap under the key map.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.SerializableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 列表页：标题栏、表头和列表，无数据时显示“暂无数据”，每次回到页面重新加载
 */
public abstract class BaseListActivity extends BaseActivity {
    TextView tvHeader;
    ListView listView;
    /**
     * showList replaces this list, and the click listener reads it at click time, so positions
     * match the rows shown last.
     */
    List<Map> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tvHeader = findViewById(R.id.tvHeader);
        listView = findViewById(R.id.listView);
        // The empty view shows whenever the adapter has no rows, including before the first load
        // finishes.
        listView.setEmptyView(findViewById(R.id.tvEmpty));
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(rows.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    protected void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
    }

    protected abstract void loadList();

    /**
     * Does nothing by default, so subclasses without a detail screen ignore clicks.
     */
    protected void onItemClick(Map row) {
    }

    /** 打开 cls，Bundle map 为这一行 */
    protected void startWithMap(Class<?> cls, Map row) {
        SerializableMap tmpMap = new SerializableMap();
        tmpMap.setMap(row);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", tmpMap);
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /** 显示列表，每行依次取 title、time、money 三个字段 */
    protected void showList(Object result, String title, String time, String money) {
        rows = (List<Map>) result;
        // The three field names fill tvItemTitle, tvItemTime and tvItemMoney in that order; for
        // example, cardName, cardNo and cardBalance.
        listView.setAdapter(new SimpleAdapter(this, (List) rows, R.layout.item_record,
                new String[]{title, time, money}, new int[]{R.id.tvItemTitle, R.id.tvItemTime, R.id.tvItemMoney}));
    }
}
