package com.valsarix.zkzntravelapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的模块的请求：带上登录信息发送 params；"000" 把 result 交给回调，"109" 重新登录，其他提示 msg
 */
public class UserHttp {
    public interface OnResult {
        void onResult(Object result);
    }

    public static void post(final Activity activity, String url, Map<String, String> params, final OnResult onResult) {
        SharedPreferences logininfo = activity.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        map.put("params", params);
        OkGo.<String>post(url)
                .tag(activity)
                .headers("loginId", logininfo.getString("loginId", ""))
                .headers("ticket", logininfo.getString("ticket", ""))
                .headers("cityCode", activity.getSharedPreferences("locaiton", Context.MODE_PRIVATE).getString("cityCode", ""))
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(resultMap.get("code"));
                        String msg = String.valueOf(resultMap.get("msg"));
                        if ("000".equals(code)) {
                            onResult.onResult(resultMap.get("result"));
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(activity, msg);
                        } else {
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
