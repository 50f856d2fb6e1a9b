/*
 * Shows one circle post passed in as a map, with its comments below, and handles the post's
 * actions. The header is drawn from the passed map without a request. Comments are paged through
 * ApiCall.Pager keyed by circleId, and its onLoaded hook refreshes both comment counters. One
 * input bar serves both comments and replies: replyId holds the target comment id, empty meaning
 * the post itself.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.SerializableMap;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 圈子动态详情：评论与回复、点赞、收藏、分享、举报
 */
public class CommentInfoActivity extends BaseActivity {
    ImageView userImage;
    TextView userName;
    TextView fabuTime;
    LinearLayout UserInfo;
    TextView content;
    NineGridView nineGridView;
    TextView commentSum;
    TextView dianzanSum;
    RecyclerView rView;
    LinearLayout back;
    ImageView ivShare;
    TextView ecitComment;
    ImageView ivCollect;
    ImageView ivDianZan;
    TextView sendComment;
    SmartRefreshLayout smartrefresh;
    TextView newsTitle;
    ImageView ivCommentSum;
    TextView tvCommentSum;
    FrameLayout frameCommentSum;
    EditText editComment;
    LinearLayout llCommentReal;
    LinearLayout llBottom;
    RelativeLayout rlBottom;
    NestedScrollView scrollView;
    LinearLayout llComment;
    RelativeLayout rlTop;

    private String mId;
    /** 回复的评论 id，空为评论动态 */
    private String replyId = "";
    private ApiCall.Pager commentPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_info);
        ButterKnife.bind(this);
        // The extras must hold a SerializableMap under "map", as the circle list puts there; its
        // id becomes mId, sent as circleId in every request.
        Map data = ((SerializableMap) getIntent().getExtras().get("map")).getMap();
        mId = "" + data.get("id");
        newsTitle.setText("详情");
        CircleFriendsAdapter.showPost(this, data, userImage, userName, fabuTime, content, nineGridView);
        showDianZan("" + data.get("isThumbs"), "" + data.get("thumbsNum"));
        ivCollect.setSelected("1".equals(data.get("isCollect")));

        rView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the surrounding scroll view
        // instead of scrolling on its own.
        rView.setNestedScrollingEnabled(false);
        commentPager = new ApiCall.Pager(this, smartrefresh, Urls.GetCommentList);
        commentPager.params.put("circleId", mId);
        // The adapter shares the pager's rows list, so the rows the pager loads are the ones the
        // adapter draws.
        commentPager.adapter = new CommentAdapter(commentPager.rows);
        commentPager.onLoaded = () -> {
            commentSum.setText("评论 " + commentPager.total);
            tvCommentSum.setText("" + commentPager.total);
        };
        rView.setAdapter(commentPager.adapter);
        // Page 1 is requested at once; later loads go through the pager and the refresh layout it
        // was given.
        commentPager.load(1);
    }

    public void onViewClicked(View clickedView) {
        // circleId is filled before the switch and reused by the comment, like and collect
        // requests below.
        Map params = new HashMap();
        params.put("circleId", mId);
        switch (clickedView.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivShare:
                new XPopup.Builder(this).asCenterList(null, new String[]{"分享给好友", "举报"}, (position, text) -> {
                    if (position == 0) {
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, content.getText() + " " + Urls.shareUrlCommentCircle + "?id=" + mId), "分享到"));
                    } else {
                        startActivity(new Intent(this, CommentReportActivity.class).putExtra("id", mId));
                    }
                }).show();
                break;
            case R.id.ecitComment:
                // An empty replyId means the next send comments on the post itself.
                writeComment("", "写评论...");
                break;
            case R.id.sendComment:
                String comment = editComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                params.put("content", comment);
                // replyId is sent as last set by writeComment: empty for a post comment, a comment
                // id for a reply.
                params.put("replyId", replyId);
                ApiCall.post(this, Urls.UserPublishComment, params, null, response -> {
                    Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
                    editComment.setText("");
                    hideCommentInput();
                    // Reloading from page 1 brings in the new comment and, through onLoaded, the
                    // updated comment count.
                    commentPager.load(1);
                }, null);
                break;
            case R.id.ivDianZan:
                ApiCall.post(this, Urls.getDianZanOrNot, params, null, response -> {
                    Map result = (Map) response.get("result");
                    // The result map carries isThumbs and thumbsNum, so the icon and count follow
                    // the response rather than a local toggle.
                    showDianZan("" + result.get("isThumbs"), "" + result.get("thumbsNum"));
                }, null);
                break;
            case R.id.ivCollect:
                ApiCall.post(this, Urls.GetUserCollect, params, null, response -> {
                    // The returned isCollect, "1" or anything else, decides both the icon state
                    // and which message is shown.
                    boolean collected = "1".equals(((Map) response.get("result")).get("isCollect"));
                    ivCollect.setSelected(collected);
                    Toast.makeText(this, collected ? "收藏成功" : "已取消收藏", Toast.LENGTH_SHORT).show();
                }, null);
                break;
            case R.id.frameCommentSum:
                // Scrolls until the top of the comment section reaches the top of the scroll view.
                scrollView.smoothScrollTo(0, llComment.getTop());
                break;
            case R.id.scrollView:
                // Closes the input bar without clearing the typed text or resetting replyId.
                hideCommentInput();
                break;
        }
    }

    private void showDianZan(String isThumbs, String thumbsNum) {
        ivDianZan.setSelected("1".equals(isThumbs));
        dianzanSum.setText("赞 " + thumbsNum);
    }

    /** 显示评论输入框，replyId 为空时评论动态，否则回复该评论 */
    private void writeComment(String replyId, String hint) {
        // Kept in the field so the send handler knows the target; it stays set until the next call
        // replaces it.
        this.replyId = replyId;
        editComment.setHint(hint);
        llBottom.setVisibility(View.GONE);
        llCommentReal.setVisibility(View.VISIBLE);
        editComment.requestFocus();
    }

    private void hideCommentInput() {
        llCommentReal.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
    }

    /** 评论列表，点击回复该评论 */
    private class CommentAdapter extends RecyclerView.Adapter<CircleFriendsAdapter.ViewHolder> {
        private final List<Map> datas;

        CommentAdapter(List<Map> datas) {
            this.datas = datas;
        }

        @NonNull
        @Override
        public CircleFriendsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CircleFriendsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CircleFriendsAdapter.ViewHolder holder, int position) {
            Map data = datas.get(position);
            CircleFriendsAdapter.showPost(CommentInfoActivity.this, data, holder.ivHead, holder.tvName, holder.tvTime, holder.tvContent, null);
            String replyNickName = "" + data.get("replyNickName");
            // Replies get a prefix naming the replied-to user; rows with an empty replyNickName
            // keep the plain content set by showPost.
            if (!TextUtils.isEmpty(replyNickName)) {
                holder.tvContent.setText("回复 " + replyNickName + "：" + data.get("content"));
            }
            // Tapping a comment opens the input bar aimed at that comment, with its author's
            // nickname in the hint.
            holder.itemView.setOnClickListener(v -> writeComment("" + data.get("id"), "回复 " + data.get("nickName")));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
