package com.valsarix.zkzntravelapp.activitys;

import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表：某一类（messageType，如 2 定制公交）的消息标题和内容
 */
public class SystemMessageListActivity extends TextListActivity {
    public SystemMessageListActivity() {
        super("消息", Urls.GetMessagesList, "暂无消息", "title", "content");
    }

    @Override
    protected Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", getIntent().getIntExtra("messageType", 0) + "");
        return params;
    }
}
