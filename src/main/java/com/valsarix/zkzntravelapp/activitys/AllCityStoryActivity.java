/*
 * Shows everyone's circle posts in a paged list built by ApiCall.Pager.posts, and lets the user
 * publish a post with an optional location. The location is picked in CommentNearByActivity and
 * comes back through onActivityResult. publish sends the content and the current address, then
 * resets both and reloads page 1.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子：所有人的动态（分页），发布动态
 */
public class AllCityStoryActivity extends BaseActivity {
    /**
     * Request code for the location picker; onActivityResult accepts only results that carry this
     * code.
     */
    private static final int ChooseAddress = 1201;
    private ApiCall.Pager pager;
    private EditText etContent;
    private TextView tvAddress;
    /** 所在位置，空为不显示位置 */
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_city_story);
        ((TextView) findViewById(R.id.title_name)).setText("圈子");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Opens the user centre for the logged-in user, whose id BaseActivity holds in mLoginId.
        findViewById(R.id.tv_mine).setOnClickListener(v -> startActivity(new Intent(this, CommentUserCenterActivity.class)
                .putExtra("userId", mLoginId)));
        etContent = findViewById(R.id.et_content);
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(v -> startActivityForResult(new Intent(this, CommentNearByActivity.class), ChooseAddress));
        findViewById(R.id.btn_publish).setOnClickListener(v -> publish());

        // posts looks up rv, refreshLayout and llNoData in the current layout, so it must run
        // after setContentView.
        pager = ApiCall.Pager.posts(this, Urls.GetAllNews);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从详情返回时评论数、点赞数可能已变化
        pager.load(1);
    }

    private void publish() {
        String content = etContent.getText().toString().trim();
        // Content was trimmed, so whitespace-only text is also rejected here before any request is
        // made.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入要发布的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map params = new HashMap();
        params.put("content", content);
        // An empty address is sent when no location was chosen.
        params.put("address", address);
        ApiCall.post(this, Urls.GetCircleFriends, params, null, response -> {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            // Resets both the stored address and the label back to the placeholder.
            showAddress("");
            pager.load(1);
        }, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChooseAddress && resultCode == RESULT_OK) {
            // Only results with RESULT_OK reach this line, and the picker's data is read for the
            // address extra.
            showAddress(data.getStringExtra("address"));
        }
    }

    private void showAddress(String address) {
        this.address = address;
        // A null or empty address shows the placeholder text instead.
        tvAddress.setText(TextUtils.isEmpty(address) ? "所在位置" : address);
    }
}
