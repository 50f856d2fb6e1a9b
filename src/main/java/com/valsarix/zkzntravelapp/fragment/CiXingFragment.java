/*
 * Home tab. onCreateView shows the saved city, registers for the two location broadcasts until
 * onDestroyView, and fetches the banner and travel lists once per view. Every onResume rebuilds
 * the function tiles from the local database and adds a trailing 全部 tile. Each tile goes to the
 * function dispatcher, and each list row opens WebViewActivity with its item, title, url and id.
 */
package com.valsarix.zkzntravelapp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.dbhelper.AllDao;
import com.valsarix.zkzntravelapp.dbhelper.EditBean;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：当前城市、我的功能（可编辑）、轮播图和游玩推荐
 */
public class CiXingFragment extends Fragment {
    private TextView tvCity;
    private LinearLayout llFunction;
    private LinearLayout llBanner;
    private LinearLayout llTravel;

    /**
     * The current-city broadcast sets tvCity from cityName. Any other action the filter admits,
     * which is only locationerror, toasts the saved city instead.
     */
    private final BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.homefragment.currentcity".equals(intent.getAction())) {
                tvCity.setText(intent.getStringExtra("cityName"));
            } else {
                Toast.makeText(context, "定位失败，当前城市：" + currentCity(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cixing, container, false);
        tvCity = view.findViewById(R.id.tv_city);
        llFunction = view.findViewById(R.id.ll_function);
        llBanner = view.findViewById(R.id.ll_banner);
        llTravel = view.findViewById(R.id.ll_travel);
        // Reads key "city" from the "locaiton" preferences, giving "" when nothing has been saved.
        tvCity.setText(currentCity());
        IntentFilter filter = new IntentFilter("com.homefragment.currentcity");
        filter.addAction("com.homefragment.locationerror");
        // Registered on the activity, and paired with unregisterReceiver in onDestroyView so each
        // view registers once.
        getActivity().registerReceiver(cityReceiver, filter);
        getList(Urls.GetBannerData, llBanner, "轮播图");
        // The last argument is passed as the WebViewActivity item extra, telling banner rows apart
        // from travel rows.
        getList(Urls.GetTravelList, llTravel, "游玩h5");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showFunctions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(cityReceiver);
    }

    private String currentCity() {
        return getActivity().getSharedPreferences("locaiton", Context.MODE_PRIVATE).getString("city", "");
    }

    /** 用户选择的功能，最后是“全部” */
    private void showFunctions() {
        // Clearing first keeps repeated onResume calls from stacking duplicate tiles.
        llFunction.removeAllViews();
        // A new AllDao per call also replaces AllDao's static instance.
        List<EditBean> list = new AllDao(getActivity()).SearchAllData();
        // The 全部 tile is added only to this in-memory list and is never written to the database.
        list.add(new EditBean("editor_all", "全部"));
        for (final EditBean bean : list) {
            TextView tile = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_function, llFunction, false);
            tile.setText(bean.getTvName());
            // The icon goes in the top slot of the compound drawables, above the label.
            tile.setCompoundDrawablesWithIntrinsicBounds(0, Utils.getResource(bean.getImgName(), getActivity()), 0, 0);
            // Dispatch uses the label, so the trailing tile passes "全部".
            tile.setOnClickListener(v -> ActivityUtils.JumpToFuncationActivity(getActivity(), bean.getTvName()));
            llFunction.addView(tile);
        }
    }

    /** 取列表数据，每一行点击后在H5页面打开 */
    private void getList(String url, final LinearLayout container, final String item) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        new ResultCallback((BaseActivity) getActivity()) {
            @Override
            protected void onResult(Object result) {
                // Old rows are cleared before the new ones are added, and the result must be a
                // List of Maps.
                container.removeAllViews();
                for (Object o : (List) result) {
                    final Map row = (Map) o;
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_row, container, false);
                    tv.setText(String.valueOf(row.get("title")));
                    tv.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("item", item);
                        intent.putExtra("title", String.valueOf(row.get("title")));
                        // String.valueOf turns a missing title, url or id into the text "null".
                        intent.putExtra("url", String.valueOf(row.get("url")));
                        intent.putExtra("id", String.valueOf(row.get("id")));
                        startActivity(intent);
                    });
                    container.addView(tv);
                }
            }
        }.post(url, new HashMap<String, Object>());
    }
}
