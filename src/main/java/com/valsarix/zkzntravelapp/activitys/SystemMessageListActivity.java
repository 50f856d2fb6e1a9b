/*
 * Lists the messages of one type. loadList sends the int extra messageType as text (0 when absent)
 * and shows title, content and createTime.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表：某一类（extra messageType，如 2 定制公交）的消息，标题、内容和时间
 */
public class SystemMessageListActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("消息");
    }

    @Override
    protected void loadList() {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns the int into text, e.g. 2 becomes "2".
        params.put("type", getIntent().getIntExtra("messageType", 0) + "");
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "title", "content", "createTime");
            }
        }.post(Urls.GetMessagesList, params);
    }
}
