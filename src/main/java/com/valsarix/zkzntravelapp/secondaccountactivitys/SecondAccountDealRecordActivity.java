/*
 * Shows the bound account's transaction list. onCreate sets up a two-line list backed by the data
 * field and posts the stored medium id to the query endpoint. On success it fills data and
 * refreshes the adapter. Each row shows the record type and amount in yuan on the first line and
 * its time on the second. Code 109 hands off to device authorisation, and other codes or network
 * errors show a toast.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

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
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二类户交易记录
 */
public class SecondAccountDealRecordActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter. Rows are appended to it in place, so it must stay the
     * same instance the adapter was built with.
     */
    private final List<Map<String, String>> data = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_deal_record);
        ((TextView) findViewById(R.id.title_name)).setText("交易记录");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ListView lvRecord = findViewById(R.id.lvRecord);
        adapter = new SimpleAdapter(this, data, android.R.layout.simple_list_item_2,
                new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        lvRecord.setAdapter(adapter);
        // tvEmpty shows while data is empty, which includes when the request fails or returns no
        // records.
        lvRecord.setEmptyView(findViewById(R.id.tvEmpty));

        Map<String, Object> map = new HashMap<>();
        // bindMediumid is written by the account-opening form after a successful opening. If it
        // was never saved, an empty string is sent.
        map.put("mediumId", getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE).getString("bindMediumid", ""));
        Map<String, Object> map_params = new HashMap<>();
        // The server expects the fields wrapped under a params key, as in
        // {"params":{"mediumId":"..."}}.
        map_params.put("params", map);
        OkGo.<String>post(Urls.secondQueryAccount)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .upJson(new Gson().toJson(map_params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) resultMap.get("code");
                        String msg = (String) resultMap.get("msg");
                        if ("000".equals(code)) {
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            for (Map record : (List<Map>) ((Map) resultMap.get("result")).get("records")) {
                                Map<String, String> item = new HashMap<>();
                                // amount arrives as text in hundredths of a yuan. For example,
                                // "12345" parses to 12345, divided by 100 gives 123.45, and is
                                // shown as "123.45元". A missing or non-numeric amount throws here.
                                item.put("title", record.get("type") + "  " + decimalFormat.format(Double.parseDouble((String) record.get("amount")) / 100) + "元");
                                item.put("time", (String) record.get("time"));
                                data.add(item);
                            }
                            // Notifies once after the loop, so the list redraws a single time
                            // rather than once per record.
                            adapter.notifyDataSetChanged();
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(SecondAccountDealRecordActivity.this, msg);
                        } else {
                            Toast.makeText(SecondAccountDealRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(SecondAccountDealRecordActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
