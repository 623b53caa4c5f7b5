// Stand-in for OkGo 3's request base (com.lzy.okgo.request.base.Request): collects URL, parameters,
// headers, tag and cache settings, sends the request on OkHttp and delivers the result.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    /** Text parameters: each key keeps its values in the order they were added. */
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        return (R) this;
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) params(entry.getKey(), entry.getValue());
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        headers.put(httpHeaders);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The key the body is cached under; the request URL when not given. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** How long a cached body stays valid, in ms; negative never expires. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    /** The method, URL and body of the request. */
    protected abstract okhttp3.Request.Builder build(AbsCallback<T> callback) throws IOException;

    /** Sends the request asynchronously; the callback hears of the result on the main thread. */
    public void execute(AbsCallback<T> callback) {
        // Nothing calls the callback's onStart in this stub, unlike OkGo, which calls it on the
        // main thread before the request goes out.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = build(callback).tag(tag);
            for (Map.Entry<String, String> header : headers.toMap().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            deliverError(callback, null, e);
            return;
        }
        Call call = client.newCall(request);
        // Every mode other than NO_CACHE acts here as OkGo's IF_NONE_CACHE_REQUEST does: a cached
        // body is delivered and no request follows. In OkGo, FIRST_CACHE_THEN_REQUEST still sends
        // the request after the cached body, and REQUEST_FAILED_READ_CACHE asks the network first
        // and reads the cache only when that fails.
        if (cacheMode == CacheMode.NO_CACHE) {
            send(call, callback, null);
            return;
        }
        String key = cacheKey != null ? cacheKey : request.url().toString();
        client.dispatcher().executorService().execute(() -> {
            byte[] cached;
            try {
                cached = CacheManager.getInstance().get(key, cacheTime);
            } catch (Exception e) {
                deliverError(callback, null, e);
                return;
            }
            if (cached == null) {
                send(call, callback, key);
                return;
            }
            okhttp3.Response raw = new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(cached, null)).build();
            try {
                T body = callback.convertResponse(raw);
                delivery().post(() -> {
                    callback.onCacheSuccess(Response.success(true, body, raw));
                    callback.onFinish();
                });
            } catch (Throwable e) {
                deliverError(callback, raw, e);
            }
        });
    }

    /** Runs the call; a successful body is stored under cacheKey when that is not null. */
    private void send(Call call, AbsCallback<T> callback, String cacheKey) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A request cancelled through cancelTag has no one left to tell.
                if (!call.isCanceled()) deliverError(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // As OkGo 3: 404 and 5xx are errors; every other answer is converted for onSuccess.
                    if (raw.code() == 404 || raw.code() >= 500) {
                        raw.close();
                        deliverError(callback, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                        return;
                    }
                    okhttp3.Response toConvert = raw;
                    if (cacheKey != null) {
                        ResponseBody body = raw.body();
                        byte[] bytes = body.bytes();
                        CacheManager.getInstance().put(cacheKey, bytes);
                        toConvert = raw.newBuilder().body(ResponseBody.create(bytes, body.contentType())).build();
                    }
                    T body = callback.convertResponse(toConvert);
                    delivery().post(() -> {
                        callback.onSuccess(Response.success(false, body, raw));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    if (!call.isCanceled()) deliverError(callback, raw, e);
                }
            }
        });
    }

    private void deliverError(AbsCallback<T> callback, okhttp3.Response raw, Throwable e) {
        delivery().post(() -> {
            callback.onError(Response.error(false, raw, e));
            callback.onFinish();
        });
    }

    private static Handler delivery() {
        return OkGo.getInstance().getDelivery();
    }
}
