/*
 * Wraps each JSON POST the circle screens make. post nests the params and an optional page map
 * under the params and page keys, adds the login and city headers from the activity, tags the
 * request with the activity and routes the reply by its code field. Pager builds on post to keep
 * one rows list for a RecyclerView. Pull-to-refresh reloads from page 1 and load-more appends the
 * next page; the list is cleared only when page 1 returns.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口请求，以及圈子的分页列表（全部动态、个人动态、我的收藏、评论）
 */
class ApiCall {
    /**
     * Receives the whole decoded response map, not just result, so callers read result or page
     * themselves.
     */
    interface OnSuccess {
        void onSuccess(Map response);
    }

    /**
     * 000 交给 onSuccess；109 重新登录；其他提示 msg。失败（包括网络异常）时调用 onFail（可为空）
     */
    static void post(BaseActivity activity, String url, Map params, Map page, OnSuccess onSuccess, Runnable onFail) {
        Map map = new HashMap();
        map.put("params", params);
        if (page != null) {
            map.put("page", page);
        }
        // Tagging with the activity lets OkGo.getInstance().cancelTag(activity) drop this request.
        OkGo.<String>post(url).tag(activity)
                .headers("loginId", activity.mLoginId)
                .headers("ticket", activity.mTicket)
                .headers("cityCode", activity.cityCode)
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson decodes into a plain Map, so JSON numbers arrive as Double; this is
                        // why Pager casts total and pages to Double.
                        Map maptemp = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(maptemp.get("code"));
                        String msg = String.valueOf(maptemp.get("msg"));
                        if ("000".equals(code)) {
                            onSuccess.onSuccess(maptemp);
                            return;
                        }
                        // For any code other than 000, onFail runs before the re-login step or the
                        // message toast.
                        if (onFail != null) {
                            onFail.run();
                        }
                        if ("109".equals(code)) {
                            Utils.getDeviceAuth(activity, msg);
                        } else {
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network and HTTP errors take this path: the caller's onFail still runs,
                        // and a generic net_error toast is shown.
                        super.onError(response);
                        if (onFail != null) {
                            onFail.run();
                        }
                        Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 分页列表：下拉刷新取第一页，上拉加载下一页，没有数据时显示 llNoData
     */
    static class Pager {
        private final BaseActivity activity;
        private final SmartRefreshLayout refreshLayout;
        private final String url;
        /**
         * Request params sent with every page; callers can fill them before the first load.
         */
        final Map params = new HashMap();
        final List<Map> rows = new ArrayList<>();
        RecyclerView.Adapter adapter;
        View llNoData;
        /** 总条数 */
        int total;
        /** 每次加载完成后调用 */
        Runnable onLoaded;
        /**
         * The last page that loaded successfully; it changes only in the success callback, so a
         * failed load-more asks for the same next page again.
         */
        private int pageNo = 1;

        Pager(BaseActivity activity, SmartRefreshLayout refreshLayout, String url) {
            this.activity = activity;
            this.refreshLayout = refreshLayout;
            this.url = url;
            refreshLayout.setOnRefreshListener(layout -> load(1));
            // Load-more requests pageNo + 1; for example, after page 2 has loaded it asks for page
            // 3.
            refreshLayout.setOnLoadMoreListener(layout -> load(pageNo + 1));
        }

        /** layout_circle_list 里的动态列表 */
        static Pager posts(BaseActivity activity, String url) {
            // The activity's current layout must contain rv, refreshLayout and llNoData for these
            // lookups.
            RecyclerView rv = activity.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(activity));
            Pager pager = new Pager(activity, activity.findViewById(R.id.refreshLayout), url);
            pager.llNoData = activity.findViewById(R.id.llNoData);
            pager.adapter = new CircleFriendsAdapter(activity, pager.rows);
            rv.setAdapter(pager.adapter);
            return pager;
        }

        void load(int page) {
            Map pageMap = new HashMap();
            // Page number and size are sent as strings, and each page holds 10 rows.
            pageMap.put("pageNo", "" + page);
            pageMap.put("pageSize", "10");
            post(activity, url, params, pageMap, response -> {
                Map pageTemp = (Map) response.get("page");
                pageNo = page;
                total = ((Double) pageTemp.get("total")).intValue();
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    rows.clear();
                }
                rows.addAll((List<Map>) response.get("result"));
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Load-more stays on only while the loaded page is below the server's page count;
                // for example, loading page 3 of 3 turns it off.
                refreshLayout.setEnableLoadMore(page < (Double) pageTemp.get("pages"));
                if (llNoData != null) {
                    // llNoData is optional; when it is set, it shows only while rows is empty.
                    llNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }, () -> {
                // Passing false ends the refresh or load-more animation as failed, and leaves rows
                // and pageNo unchanged.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            });
        }
    }
}
