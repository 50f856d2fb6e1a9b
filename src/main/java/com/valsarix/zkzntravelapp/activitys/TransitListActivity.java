package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.BusRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公交列表页（已开线路、乘车记录）：取列表，点一行带着它的 id 进详情
 */
public class TransitListActivity extends BaseActivity {

    protected void showList(String title, String url, String[] keys, Class<?> infoClass, String idKey) {
        setContentView(R.layout.activity_transit_list);
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ListView lv = findViewById(R.id.lv);
        BusRequest.post(this, this, url, new HashMap<>(), result -> {
            List<Map<String, ?>> list = (List<Map<String, ?>>) result;
            lv.setEmptyView(findViewById(R.id.tv_noData));
            lv.setAdapter(new SimpleAdapter(this, list, R.layout.item_transit_list, keys, new int[]{R.id.tv_title, R.id.tv_sub, R.id.tv_right}));
            lv.setOnItemClickListener((parent, view, position, id) ->
                    startActivity(new Intent(this, infoClass).putExtra(idKey, (String) list.get(position).get(idKey))));
        }, (code, msg) -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }
}
