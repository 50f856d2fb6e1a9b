/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more, and opens a tapped
 * item in WebViewActivity. Refresh and load-more set the start offset mPageNo and call
 * getNewsList, which posts a JSON request. Its callback stores the parsed items in resultList and
 * signals mHandler, which either replaces or extends AllNews and updates the empty-state views and
 * the refresh layout. AllNews is the same list object the adapter reads, so each change to it is
 * followed by notifyDataSetChanged. Pending requests carry the fragment as their tag and are
 * cancelled in onDestroy.
 */
package com.valsarix.zkzntravelapp.fragment.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.nfc.utils.L;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragmentbackup extends Fragment {
    /**
     * Message codes for mHandler: GetNews replaces the list after a first-page load, GetMoreNews
     * appends a later page, and Error ends whichever refresh or load-more is running.
     */
    private static final int GetNews = 1001;
    private static final int GetMoreNews = 1110;
    private static final int Error = 1111;
    SmartRefreshLayout refreshLayout;
    RecyclerView rv;
    LinearLayout llNoData;
    LinearLayout llNoNetWork;

    /**
     * Latest page from the server, written by the request callback and read by mHandler; the page
     * travels between them only through this field, so each message acts on whatever page arrived
     * last.
     */
    private List<Map<String, Object>> resultList;
    /**
     * Backing list handed to the adapter; it is changed in place rather than reassigned, since the
     * adapter keeps the list object it was constructed with.
     */
    private List<Map<String, Object>> AllNews = new ArrayList<>();
    private NewsDataAdapter newsDataAdapter;
    /**
     * Start offset of the page being requested: 0 for the first page, then 10, 20 and so on,
     * matching the page size of 10 sent in getNewsList.
     */
    int mPageNo = 0;

    /**
     * Created without a Looper argument, so it runs messages on the thread that constructed the
     * fragment; the callbacks pass their results here so list and view updates happen on that
     * thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // First page: an empty result shows the no-data view and turns load-more off,
                // while any items turn it back on; in both cases the list is replaced, not
                // appended.
                case GetNews:
                    if (resultList.size() == 0) {
                        llNoNetWork.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        llNoNetWork.setVisibility(View.GONE);
                        llNoData.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(true);
                    }
                    AllNews.clear();
                    AllNews.addAll(resultList);
                    L.i("okgo", "输出数据长度：" + resultList.size() + "适配数据长度：" + AllNews.size());
                    newsDataAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                    break;
                // Later page: an empty result only shows a short toast and leaves load-more
                // enabled; items are appended after those already shown.
                case GetMoreNews:
                    if (resultList.size() == 0) {
                        Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                    AllNews.addAll(resultList);
                    newsDataAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                    break;
                case Error:
                    // mPageNo tells which gesture failed: on the first page the refresh ends and
                    // the no-data view shows; on a later page load-more ends and stays disabled
                    // until a refresh that returns items enables it again.
                    if (mPageNo == 0) {
                        refreshLayout.finishRefresh(true);
                        llNoNetWork.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.setEnableLoadMore(false);
                    }
                    break;
            }
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rv = view.findViewById(R.id.rv);
        llNoData = view.findViewById(R.id.llNoData);
        llNoNetWork = view.findViewById(R.id.ll_noNetWork);
        // Refresh restarts from offset 0, so its result goes through GetNews and replaces the
        // list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNo = 0;
            getNewsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the offset by one page before requesting; for example, two
            // load-mores after a refresh ask for start 20.
            mPageNo = mPageNo + 10;
            getNewsList();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        newsDataAdapter = new NewsDataAdapter(getActivity(), AllNews);
        rv.setAdapter(newsDataAdapter);
        newsDataAdapter.setItemClickListener(new NewsDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the row's view tag; weburl is turned into text by string
                // concatenation, so a missing entry is passed on as the text null.
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("item", "头条内容").putExtra("id", AllNews.get(position).get("weburl") + ""));
            }
        });
        // Loads the first page as soon as the view exists, without waiting for a pull.
        getNewsList();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("Fragment", "onResume: newsFragment");
        // Reports an analytics event through the Umeng agent each time the fragment resumes.
        Map<String, Object> map = new HashMap<>();
        map.put("userphone","news");
        MobclickAgent.onEventObject(getActivity(), "hb_xinwen2", map);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("Fragment", "onHiddenChanged: newsFragment");
    }

    private void getNewsList() {
        // The request body has the form {"params":{"start":mPageNo,"num":"10"}}, with start sent
        // as a number and num as a string.
        Map<String, Object> params = new HashMap<>();
        params.put("start", mPageNo);
        params.put("num", "10");       //每页展示条数
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);

        String jsonData = new Gson().toJson(map);
        // Tagging the request with the fragment lets onDestroy cancel it.
        OkGo.<String>post("https://api.example:9080/zkcx_api/news/get")
                .tag(this)
                .headers("loginId", "")
                .headers("ticket", "")
                .headers("cityCode", "")
                .upJson(jsonData)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        L.i("okgo", "获取数据" + body);
                        Gson gson = new Gson();
                        // Gson parses into generic maps and lists, so result is cast to a list of
                        // string-keyed maps without checking the element type.
                        Map<String, Object> map = gson.fromJson(body, Map.class);
                        String code = String.valueOf(map.get("code"));
                        final String message = String.valueOf(map.get("msg"));
                        // Code "000" is the only success path; the value of mPageNo when the
                        // response arrives decides whether the page replaces or extends the list.
                        if (code.equals("000")) {
                            resultList = (List<Map<String, Object>>) map.get("result");
                            if (mPageNo == 0) {
                                mHandler.sendEmptyMessage(GetNews);
                            } else {
                                mHandler.sendEmptyMessage(GetMoreNews);
                            }

                        } else if (code.equals("109")) {
                            // Code "109" passes the server message to Utils.getDeviceAuth, then
                            // ends the running refresh or load-more like any other failure.
                            Utils.getDeviceAuth(getActivity(), message);
                            mHandler.sendEmptyMessage(Error);
                        } else {
                            // Any other code shows the server's msg text before ending the running
                            // gesture.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    mHandler.sendEmptyMessage(Error);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures show a fixed toast and take the same Error path, so
                        // the refresh or load-more indicator still stops.
                        super.onError(response);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                mHandler.sendEmptyMessage(Error);
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so no callback from getNewsList is
        // delivered after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Adapter over the fragment's AllNews; it acts as the single click listener for every row and
     * reads the row position back from the view tag.
     */
    public static class NewsDataAdapter extends RecyclerView.Adapter<NewsDataAdapter.NewsDataViewHolder> implements View.OnClickListener {
        private List<Map<String, Object>> datas;
        private Activity mContext;
        private NewsDataAdapter.OnItemClickListener mItemClickListener;

        @Override
        public void onClick(View view) {
            // The tag holds the position stored at bind time; with no listener set, the click is
            // ignored.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick((int) view.getTag());
            }
        }

        // itemClick的接口
        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        // 点击事件的监听接口
        public void setItemClickListener(NewsDataAdapter.OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        public NewsDataAdapter(Activity ctx, List<Map<String, Object>> newsList) {
            datas = newsList;
            mContext = ctx;
        }

        @Override
        public NewsDataAdapter.NewsDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_all, parent, false);
            NewsDataAdapter.NewsDataViewHolder vh = new NewsDataAdapter.NewsDataViewHolder(view);
            // The adapter itself is the listener, so onClick can map the row back to a position
            // through its tag.
            view.setOnClickListener(this);
            return vh;
        }

        @Override
        public void onBindViewHolder(NewsDataAdapter.NewsDataViewHolder holder, int position) {
            // The tag is rewritten on every bind because a recycled view can be shown again at a
            // different position.
            holder.itemView.setTag(position);
            holder.mContent.setText(datas.get(position).get("title") + "");
            // A missing or empty "src" hides the field.
            if (datas.get(position).get("src") == null || TextUtils.isEmpty(String.valueOf(datas.get(position).get("src")))) {
                holder.mAddress.setVisibility(View.GONE);
            } else {
                holder.mAddress.setVisibility(View.VISIBLE);
                holder.mAddress.setText(datas.get(position).get("src") + "");
            }
            holder.mTime.setText(datas.get(position).get("time") + "");

            // Image size follows the screen width: on a 1080-pixel-wide screen the width is 1080 /
            // 3 - 30 = 330 and the height is (360 - 40) * 7 / 10 = 224, using integer division.
            // centerCrop fills that box, and the same image shows while loading and on failure.
            int screenWidth = Utils.getScreenWidth(mContext);
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions = mRequestOptions.override(screenWidth / 3 - 30, (screenWidth / 3 - 40) * 7 / 10).centerCrop()
                    .placeholder(R.mipmap.loading_img_more)
                    .error(R.mipmap.loading_img_more);

            // pic is turned into text by concatenation, so a missing value reaches Glide as the
            // text null.
            Glide.with(mContext).load(datas.get(position).get("pic") + "")
                    .apply(mRequestOptions).into(holder.mIvRight);

        }

        @Override
        public void onViewRecycled(NewsDataAdapter.NewsDataViewHolder holder) {
            super.onViewRecycled(holder);

        }

        @Override
        public int getItemCount() {
            // Counts the shared list directly, so the count reflects changes to AllNews once
            // notifyDataSetChanged is called.
            return datas.size();
        }

        /**
         * Caches the row's child views once per holder, so binding does not repeat the
         * findViewById lookups.
         */
        class NewsDataViewHolder extends RecyclerView.ViewHolder {
            TextView mContent, mComment, mTime, mAddress;
            LinearLayout mLlRight;
            ImageView mIvRight;

            public NewsDataViewHolder(View itemView) {
                super(itemView);
                mContent = itemView.findViewById(R.id.title);
                mAddress = itemView.findViewById(R.id.address);
                mComment = itemView.findViewById(R.id.comment);
                mTime = itemView.findViewById(R.id.time);
                mLlRight = itemView.findViewById(R.id.ll_right);
                mIvRight = itemView.findViewById(R.id.imgRight);
            }
        }
    }
}
