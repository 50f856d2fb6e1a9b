/*
 * Shared request-and-reply helper. post wraps the fields under params, adds the activity's login
 * and city headers, tags the request with the activity, and sends it with this object as the
 * callback. onSuccess parses the JSON reply and routes by code: 000 passes result to onResult, 109
 * starts device authorisation, and anything else goes to onFail. Network errors reach onFail with
 * an empty code.
 */
package com.valsarix.zkzntravelapp.utils;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口回调：code "000" 交给 onResult，"109" 重新授权，其他提示 msg；网络错误提示 net_error
 */
public abstract class ResultCallback extends StringCallback {
    private final BaseActivity activity;

    public ResultCallback(BaseActivity activity) {
        this.activity = activity;
    }

    /** 带登录信息的 POST，参数放在 params 中 */
    public void post(String url, Map<String, ?> params) {
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);
        OkGo.<String>post(url).tag(activity)
                .headers("loginId", activity.mLoginId)
                .headers("ticket", activity.mTicket)
                .headers("cityCode", activity.cityCode)
                .upJson(new Gson().toJson(map))
                .execute(this);
    }

    /**
     * Gets the parsed result field, which may be a map, a list or null depending on the endpoint.
     */
    protected abstract void onResult(Object result);

    @Override
    public void onSuccess(Response<String> response) {
        Map map = new Gson().fromJson(response.body(), Map.class);
        String code = (String) map.get("code");
        String msg = (String) map.get("msg");
        if ("000".equals(code)) {
            onResult(map.get("result"));
        } else if ("109".equals(code)) {
            Utils.getDeviceAuth(activity, msg);
        } else {
            onFail(code, msg);
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        onFail("", activity.getResources().getString(R.string.net_error));
    }

    /** 失败时提示 msg；网络错误时 code 为空 */
    protected void onFail(String code, String msg) {
        // A subclass can override onFail to react to failures instead of showing this default
        // toast.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
