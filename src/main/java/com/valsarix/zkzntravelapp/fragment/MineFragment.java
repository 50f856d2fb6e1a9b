/*
 * The "mine" tab. It counts as logged in when both loginId and ticket in the logininfo preferences
 * are non-empty. onResume and pull-to-refresh either fetch the profile or show logged-out
 * placeholders. A fetched profile's nickname and headImg are saved to preferences, and showUser
 * updates the header and ends the refresh. Clicks on setting and ll_aboutus work without login;
 * every other click sends a logged-out user to the login screen.
 */
package com.valsarix.zkzntravelapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.BalenceChangeActivity;
import com.valsarix.zkzntravelapp.activitys.GuangGaoActivity;
import com.valsarix.zkzntravelapp.activitys.HelpAndFaceBackActivity;
import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;
import com.valsarix.zkzntravelapp.activitys.MyCollectActivity;
import com.valsarix.zkzntravelapp.activitys.SystemMessageListActivity;
import com.valsarix.zkzntravelapp.activitys.UserInfoActivity;
import com.valsarix.zkzntravelapp.activitys.UserProtraitModifyActivity;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的：用户昵称、实名状态、头像，下拉刷新，各功能入口
 */
public class MineFragment extends Fragment {
    /**
     * These views are assigned by ButterKnife.bind in onCreateView and cleared again by unbind in
     * onDestroyView.
     */
    LinearLayout setting;
    LinearLayout llMycollect;
    LinearLayout llGift;
    ImageView ivProtrait;
    TextView tvName;
    TextView tvIsRealName;
    LinearLayout llYiKaTong;
    LinearLayout userinfo;
    SmartRefreshLayout swipeRLayout;
    TextView tvMineIntegral;
    /**
     * Non-null only while the view exists, so showUser uses it to detect a destroyed view.
     */
    private Unbinder unbinder;
    /**
     * Assigned in onCreateView, so isLogin and getUserInfo need that to have run first.
     */
    private SharedPreferences logininfo;
    /**
     * Last portrait URL shown; it becomes "" when logged out and is passed to the portrait screen.
     */
    private String headImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        logininfo = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        // Both the logged-out branch and a successful fetch call showUser, which calls
        // finishRefresh to end the spinner.
        swipeRLayout.setOnRefreshListener(refreshLayout -> getUserInfo());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    private boolean isLogin() {
        // Both values must be non-empty; if either is missing the user counts as logged out.
        return !TextUtils.isEmpty(logininfo.getString("loginId", "")) && !TextUtils.isEmpty(logininfo.getString("ticket", ""));
    }

    private void getUserInfo() {
        if (!isLogin()) {
            // Logged out: the default portrait, 未登录 as the name, and 点击登录 where the verification
            // status goes.
            showUser("", "未登录", "点击登录");
            return;
        }
        new ResultCallback((BaseActivity) getActivity()) {
            @Override
            protected void onResult(Object result) {
                Map user = (Map) result;
                //保存昵称和头像，其他页面读取
                logininfo.edit().putString("nickName", String.valueOf(user.get("nickName")))
                        .putString("headImg", String.valueOf(user.get("headImg"))).commit();
                // A missing headImg becomes "null", which is not empty, so Glide tries it as a URL
                // and falls back to the error image.
                showUser(String.valueOf(user.get("headImg")), String.valueOf(user.get("nickName")),
                        "1".equals(String.valueOf(user.get("isRealName"))) ? "已实名" : "未实名");
            }
        }.post(Urls.GetUserInfo, new HashMap<>());
    }

    private void showUser(String headImg, String name, String realName) {
        //界面已销毁
        if (unbinder == null) {
            // A response that arrives after onDestroyView would otherwise touch views that unbind
            // has set to null.
            return;
        }
        this.headImg = headImg;
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.mine_portrait)
                .error(R.mipmap.mine_portrait);
        Glide.with(this).load(TextUtils.isEmpty(headImg) ? R.mipmap.mine_portrait : headImg).apply(options).into(ivProtrait);
        tvName.setText(name);
        tvIsRealName.setText(realName);
        swipeRLayout.finishRefresh();
    }

    void onViewClicked(View view) {
        // The first switch handles the screens that need no login and returns. Every other id
        // falls through to the login check.
        switch (view.getId()) {
            case R.id.setting:
                //设置：广告推送开关
                startActivity(new Intent(getActivity(), GuangGaoActivity.class));
                return;
            case R.id.ll_aboutus:
                startActivity(new Intent(getActivity(), HelpAndFaceBackActivity.class));
                return;
        }
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginEntryActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_protrait:
                startActivity(new Intent(getActivity(), UserProtraitModifyActivity.class).putExtra("headImg", headImg));
                break;
            case R.id.userinfo:
            case R.id.rl_mine_info:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_mycollect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_gift:
                ActivityUtils.JumpToFuncationActivity(getActivity(), "分享有礼");
                break;
            case R.id.ll_YiKaTong:
                ActivityUtils.JumpToFuncationActivity(getActivity(), "卡包");
                break;
            case R.id.tv_mine_integral:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("item", "积分"));
                break;
            case R.id.ll_ai:
                ActivityUtils.JumpToFuncationActivity(getActivity(), "智能客服");
                break;
            case R.id.ll_message:
                // messageType 1 selects which message list that screen opens.
                startActivity(new Intent(getActivity(), SystemMessageListActivity.class).putExtra("messageType", 1));
                break;
            case R.id.ll_minefunc_shop:
                ActivityUtils.JumpToFuncationActivity(getActivity(), "商城");
                break;
            case R.id.ll_mine_cardcoupon:
                ActivityUtils.JumpToFuncationActivity(getActivity(), "卡券");
                break;
            case R.id.ll_ecard_deal:
                //钱包：余额和交易记录
                startActivity(new Intent(getActivity(), BalenceChangeActivity.class));
                break;
            case R.id.ll_union_card:
                //工会卡
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("item", "漯河企业一卡通"));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Setting unbinder to null marks the view as gone for any late showUser call.
        unbinder = null;
    }
}
