package com.valsarix.zkzntravelapp.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 公交接口请求：带上登录用户和城市，000 把 result 交给 onResult，109 重新登录，其余把码和提示交给 onFail（网络异常码为空）
 */
public class BusRequest {

    public interface OnResult<T> {
        void onResult(T result);
    }

    public interface OnFail {
        void onFail(String code, String msg);
    }

    public static void post(BaseActivity activity, Object tag, String url, Map<String, Object> params,
                            OnResult<Object> onResult, OnFail onFail) {
        Map<String, Object> ticketMap = new HashMap<>();
        ticketMap.put("params", params);
        OkGo.<String>post(url)
                .tag(tag)
                .headers("loginId", activity.mLoginId)
                .headers("ticket", activity.mTicket)
                .headers("cityCode", activity.cityCode)
                .upJson(new Gson().toJson(ticketMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map map = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) map.get("code");
                        String msg = (String) map.get("msg");
                        if ("000".equals(code)) {
                            onResult.onResult(map.get("result"));
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(activity, msg);
                        } else {
                            onFail.onFail(code, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onFail.onFail("", activity.getResources().getString(R.string.net_error));
                    }
                });
    }
}
