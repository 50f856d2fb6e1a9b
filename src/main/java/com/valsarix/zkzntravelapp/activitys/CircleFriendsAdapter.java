/*
 * Binds a caller-owned list of circle posts, each held as a map, into a RecyclerView, and supplies
 * static helpers that other screens reuse to draw a post or an avatar. Each row shows the author,
 * time, text, picture grid, address and counts. Tapping the row opens the detail screen with the
 * whole map, and tapping the avatar opens that author's page. The delete button appears only when
 * a listener has been assigned.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.SerializableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 圈子动态列表（全部动态、个人动态、我的收藏共用）：点击进入详情，点击头像进入个人主页，
 * 设置了 onDeleteListener 时显示删除
 */
class CircleFriendsAdapter extends RecyclerView.Adapter<CircleFriendsAdapter.ViewHolder> {
    interface OnDeleteListener {
        void onDelete(int position);
    }

    private final Activity mContext;
    private final List<Map> datas;
    /**
     * Left null to hide every delete button; assign it before rows are bound, because visibility
     * is decided in onBindViewHolder.
     */
    OnDeleteListener onDeleteListener;

    static {
        // Runs once when the class is loaded and registers the grid's image loader, so grid
        // thumbnails load through Glide with center crop and one placeholder for both loading and
        // error.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.loading_img_more).error(R.mipmap.loading_img_more)).into(imageView);
            }
        });
    }

    CircleFriendsAdapter(Activity context, List<Map> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * Loads the avatar URL cropped to a circle, with the same placeholder while loading and on
     * error.
     */
    static void showHead(Activity context, String headImg, ImageView head) {
        Glide.with(context).load(headImg).apply(new RequestOptions().circleCrop()
                .placeholder(R.mipmap.loading_img_more).error(R.mipmap.loading_img_more)).into(head);
    }

    /** 头像、昵称、时间、内容和图片（评论没有图片，images 为空） */
    static void showPost(Activity context, Map data, ImageView head, TextView name, TextView time, TextView content, NineGridView images) {
        // Each value is concatenated onto an empty string so any stored type, such as a number,
        // becomes text.
        showHead(context, "" + data.get("headImg"), head);
        name.setText("" + data.get("nickName"));
        time.setText("" + data.get("createTime"));
        content.setText("" + data.get("content"));
        // Comment rows pass null for the grid, so everything after this point applies to posts
        // only.
        if (images == null) {
            return;
        }
        List<ImageInfo> imageInfo = new ArrayList<>();
        // imgs must be a list; each entry becomes a thumbnail URL in the grid, in list order.
        for (Object img : (List) data.get("imgs")) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl("" + img);
            imageInfo.add(info);
        }
        images.setAdapter(new NineGridViewAdapter(context, imageInfo));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_friends, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map data = datas.get(position);
        showPost(mContext, data, holder.ivHead, holder.tvName, holder.tvTime, holder.tvContent, holder.nineGridView);
        String address = "" + data.get("address");
        holder.tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        holder.tvAddress.setText(address);
        holder.tvCommentNum.setText("评论 " + data.get("commentNum"));
        holder.tvThumbsNum.setText("赞 " + data.get("thumbsNum"));
        holder.tvDelete.setVisibility(onDeleteListener == null ? View.GONE : View.VISIBLE);
        // getAdapterPosition is read at click time rather than using the bound position, so the
        // index stays correct after earlier rows are removed.
        holder.tvDelete.setOnClickListener(v -> onDeleteListener.onDelete(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> {
            // The map is wrapped in SerializableMap so it can travel in the Intent bundle under
            // "map", which CommentInfoActivity reads back.
            SerializableMap map = new SerializableMap();
            map.setMap(data);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", map);
            mContext.startActivity(new Intent(mContext, CommentInfoActivity.class).putExtras(bundle));
        });
        // The author's loginId, nickname and avatar go as extras so the user page can draw its
        // header before its list loads.
        holder.ivHead.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CommentUserCenterActivity.class)
                .putExtra("userId", "" + data.get("loginId"))
                .putExtra("nickName", "" + data.get("nickName"))
                .putExtra("headImg", "" + data.get("headImg"))));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Also used by CommentInfoActivity's comment list, which touches only the avatar, name, time
     * and content views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName, tvTime, tvContent, tvAddress, tvCommentNum, tvThumbsNum, tvDelete;
        NineGridView nineGridView;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            nineGridView = itemView.findViewById(R.id.nineGridView);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
            tvThumbsNum = itemView.findViewById(R.id.tv_thumbs_num);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
