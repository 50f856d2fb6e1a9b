package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文字列表页：请求接口，列表每行显示结果中每一项的两个字段，没有内容时显示提示
 */
public abstract class TextListActivity extends BaseActivity {
    private final String title;
    private final String url;
    private final String emptyText;
    private final String[] keys;
    private ListView listView;

    protected TextListActivity(String title, String url, String emptyText, String... keys) {
        this.title = title;
        this.url = url;
        this.emptyText = emptyText;
        this.keys = keys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.listView);
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        tvEmpty.setText(emptyText);
        listView.setEmptyView(tvEmpty);
        getList();
    }

    /** 请求参数 */
    protected Map<String, Object> params() {
        return new HashMap<>();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("params", params());
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map data = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(data.get("code"));
                        String msg = String.valueOf(data.get("msg"));
                        if (code.equals("000")) {
                            List<Map<String, ?>> items = (List<Map<String, ?>>) data.get("result");
                            listView.setAdapter(new SimpleAdapter(TextListActivity.this, items,
                                    android.R.layout.simple_list_item_2, keys, new int[]{android.R.id.text1, android.R.id.text2}));
                        } else if (code.equals("109")) {
                            Utils.getDeviceAuth(TextListActivity.this, msg);
                        } else {
                            Toast.makeText(TextListActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(TextListActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
