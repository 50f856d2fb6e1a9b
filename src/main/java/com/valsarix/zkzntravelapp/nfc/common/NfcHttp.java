package com.valsarix.zkzntravelapp.nfc.common;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 贴卡充值的后台请求：带登录信息发送 {"params":…}；"000" 时把 result 交给 onSuccess，
 * "109" 重新登录，其他情况交给 onRefused（默认提示 msg）
 */
public class NfcHttp {

    public interface Callback {
        void onSuccess(Map<String, Object> result);

        default void onRefused(BaseActivity activity, String msg) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void post(final BaseActivity activity, String url, Map<String, ?> params, final Callback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("params", params);
        OkGo.<String>post(url).tag(activity)
                .headers("loginId", activity.mLoginId)
                .headers("ticket", activity.mTicket)
                .headers("cityCode", activity.cityCode)
                .upJson(new Gson().toJson(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map<String, Object> map = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) map.get("code");
                        String msg = (String) map.get("msg");
                        if ("000".equals(code)) {
                            callback.onSuccess((Map<String, Object>) map.get("result"));
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(activity, msg);
                        } else {
                            callback.onRefused(activity, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
