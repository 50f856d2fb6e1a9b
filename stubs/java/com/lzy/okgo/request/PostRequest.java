// Stand-in for OkGo's PostRequest (see com.lzy.okgo.OkGo).
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private final Request.Builder builder;
    private String json = "";

    public PostRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public PostRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        builder.header(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Unlike OkGo, no onStart call comes before the request is sent, and no cache mode applies.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = builder.post(RequestBody.create(JSON, json)).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(main, callback, new Response<T>(null, 0, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    int code = raw.code();
                    if (raw.isSuccessful()) {
                        deliver(main, callback, new Response<>(callback.convertResponse(raw), code, null));
                    } else {
                        deliver(main, callback, new Response<T>(null, code, new IOException("HTTP " + code)));
                    }
                } catch (Throwable t) {
                    deliver(main, callback, new Response<T>(null, raw.code(), t));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
