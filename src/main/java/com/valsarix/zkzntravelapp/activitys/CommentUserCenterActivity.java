/*
 * Shows one user's circle posts and header, using the user id from the extras. The list is paged
 * through ApiCall.Pager and reloaded from page 1 on every resume. Once a page loads, the post
 * count is refreshed, and so is the header, taken from the first row when rows exist. When the id
 * equals the logged-in user's id, each row gets a delete button behind a confirmation.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 圈子个人主页：某个用户发布的动态；自己的动态可以删除
 */
public class CommentUserCenterActivity extends BaseActivity {
    LinearLayout back;
    TextView titleName;
    ImageView llPortrait;
    TextView llUserName;
    TextView fabuSum;
    RecyclerView mRViewUser;
    SmartRefreshLayout smartrefresh;
    LinearLayout llNoData;
    LinearLayout llNoNetWork;

    private ApiCall.Pager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_user_center);
        ButterKnife.bind(this);
        String userId = getIntent().getStringExtra("userId");
        // mine decides the title and whether rows can be deleted.
        boolean mine = userId.equals(mLoginId);
        titleName.setText(mine ? "我的动态" : "个人主页");
        showUser(getIntent().getStringExtra("nickName"), getIntent().getStringExtra("headImg"));

        mRViewUser.setLayoutManager(new LinearLayoutManager(this));
        pager = new ApiCall.Pager(this, smartrefresh, Urls.GetUserPublishList);
        pager.params.put("userId", userId);
        pager.llNoData = llNoData;
        CircleFriendsAdapter adapter = new CircleFriendsAdapter(this, pager.rows);
        if (mine) {
            adapter.onDeleteListener = position -> new XPopup.Builder(this).asConfirm("提示", "确定删除这条动态吗？", "取消", "删除",
                    () -> delete("" + pager.rows.get(position).get("id")), null, false).show();
        }
        pager.adapter = adapter;
        pager.onLoaded = () -> {
            fabuSum.setText("发布 " + pager.total);
            if (!pager.rows.isEmpty()) {
                showUser("" + pager.rows.get(0).get("nickName"), "" + pager.rows.get(0).get("headImg"));
            }
        };
        mRViewUser.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the list each time the screen returns
        // to the foreground, including its first display.
        pager.load(1);
    }

    private void showUser(String nickName, String headImg) {
        llUserName.setText(nickName);
        CircleFriendsAdapter.showHead(this, headImg, llPortrait);
    }

    private void delete(String id) {
        Map params = new HashMap();
        params.put("circleId", id);
        ApiCall.post(this, Urls.PublisherDelRecord, params, null, response -> {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            // Reloading from page 1 drops the deleted post and updates the count through onLoaded.
            pager.load(1);
        }, null);
    }

    void onViewClicked() {
        finish();
    }
}
