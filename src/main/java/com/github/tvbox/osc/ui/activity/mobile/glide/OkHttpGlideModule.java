/*
 * Configures Glide for the whole app. Every image request defaults to RGB_565 decoding and skips
 * the memory cache. URL loads go through an OkHttp client copied from OkGo's shared client with
 * HeadInterceptor added. Image URLs can carry options after an '@' (@Headers=, @Cookie=,
 * @User-Agent=, @Referer=), and the interceptor turns them into HTTP headers and strips them, so
 * the server sees only the plain URL. The two static helpers have nothing to do with Glide and
 * only collapse doubled slashes.
 */
package com.github.tvbox.osc.ui.activity.mobile.glide;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.movie.libutils.UA;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.jetbrains.annotations.NotNull;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // These defaults apply to each request that does not override them; with skipMemoryCache
        // every load decodes again from disk cache or network instead of reusing an in-memory
        // bitmap.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565) // 节省内存
                .skipMemoryCache(true)
        );
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Replacing the GlideUrl-to-InputStream loader sends every GlideUrl fetch through the
        // client below, so HeadInterceptor sees each of them.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(
                        new Call.Factory() {
                            // newBuilder keeps OkGo's existing client configuration and adds
                            // HeadInterceptor on top; the client is built once per factory and
                            // reused for every call.
                            final OkHttpClient client = OkGo.getInstance().getOkHttpClient().newBuilder()
                                    .addInterceptor(new HeadInterceptor())
                                    .build();

                            @NotNull
                            @Override
                            public Call newCall(@NotNull Request request) {
                                // Each Glide fetch gets a fresh call on that client; false marks
                                // it as a normal HTTP call rather than a WebSocket.
                                return new RealCall(client, request, false);
                            }
                        }
                )
        );
    }

    public static class HeadInterceptor implements Interceptor {
        @NotNull
        @Override
        public Response intercept(Chain chain) throws IOException {
            try {
                String url = chain.request().url().toString();
                Request.Builder builder = chain.request().newBuilder();

                // 解析自定义头信息
                String headers = url.contains("@Headers=") ? URLDecoder.decode(url.split("@Headers=")[1].split("@")[0], "UTF-8") : null;
                // Only the @Headers value is URL-decoded; cookie, user agent and referer are used
                // exactly as written, each running up to the next '@' or the end of the string.
                String cookie = url.contains("@Cookie=") ? url.split("@Cookie=")[1].split("@")[0] : null;
                String userAgent = url.contains("@User-Agent=") ? url.split("@User-Agent=")[1].split("@")[0] : null;
                String referer = url.contains("@Referer=") ? url.split("@Referer=")[1].split("@")[0] : null;

                // 清除自定义参数，获取真实URL
                url = url.split("@")[0];
                // Everything from the first '@' onward is dropped, so the target URL itself must
                // contain no '@'.
                builder.url(url);

                // 应用HTTP头
                if (!TextUtils.isEmpty(headers)) {
                    // @Headers holds a JSON object of name-to-string pairs such as
                    // {"Cookie":"a=1"}; when present it replaces the separate @Cookie, @User-Agent
                    // and @Referer handling, and the default user agent is not added.
                    JsonObject info = GsonUtils.fromJson(headers, JsonObject.class);
                    for (String key : info.keySet()) {
                        // A value that is not a JSON primitive makes getAsString throw, which
                        // lands in the catch and sends the original request.
                        String resolvedKey = info.get(key).getAsString();
                        builder.header(key, resolvedKey);
                    }
                } else {
                    // 设置Cookie
                    if (!TextUtils.isEmpty(cookie)) {
                        builder.header("Cookie", cookie);
                    }
                    // 设置User-Agent
                    if (!TextUtils.isEmpty(userAgent)) {
                        builder.header("User-Agent", userAgent);
                    } else {
                        // Without an explicit user agent, UA.getDefault() is sent instead of
                        // OkHttp's own.
                        builder.header("User-Agent", UA.getDefault());
                    }
                    // 设置Referer
                    if (!TextUtils.isEmpty(referer)) {
                        builder.header("Referer", referer);
                    }
                }

                // 特殊处理豆瓣图片
                if (url.toLowerCase().contains("douban") && !url.contains("@Referer") && !url.contains("@User-Agent")) {
                    // This check runs on the already stripped URL, so for any URL containing
                    // 'douban' these two headers replace whatever was set above; OkHttp matches
                    // header names case-insensitively, so 'user-agent' overwrites 'User-Agent'.
                    builder.header("user-agent", UA.getDefault());
                    builder.header("Referer", "https://m.douban.com");
                }

                // 执行请求
                return chain.proceed(builder.url(url).build());
            } catch (Exception e) {
                // Any failure while parsing (bad JSON, decoding, or a split with nothing after the
                // marker) falls back to the unmodified request, with the '@' options still in its
                // URL.
                return chain.proceed(chain.request());
            }
        }
    }

    /**
     * Delegates unchanged to collapseDoubleSlashes.
     */
    public static String normalizeUrlPath(String path) {
        return collapseDoubleSlashes(path);
    }

    public static String collapseDoubleSlashes(String path) {
        // replaceAll treats '//' as a regex and replaces non-overlapping pairs from left to right:
        // 'a//b//c' becomes 'a/b/c', but 'a///b' becomes 'a//b'.
        return path.replaceAll("//", "/");
    }
}
