/*
 * Lists the user's collected posts through an ApiCall.Pager bound to the collect-list endpoint,
 * and reloads from page 1 on every resume.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 我的收藏：收藏的圈子动态
 */
public class MyCollectActivity extends BaseActivity {
    private ApiCall.Pager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ((TextView) findViewById(R.id.title_name)).setText("我的收藏");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Created in onCreate, which always runs before onResume, so the pager exists when load is
        // called.
        pager = ApiCall.Pager.posts(this, Urls.GetUserCollectList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在详情里取消收藏后返回，列表随之更新
        pager.load(1);
    }
}
