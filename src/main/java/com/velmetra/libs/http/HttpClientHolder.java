/*
 * Builds an OkHttpClient and parses ad strategy responses for it. StrategyCallback reads the body
 * as a RespBaseDto wrapper, turns its data into a list of HJAdDto and hands each entry to the
 * subclass through onStrategy. Network failures, non-success statuses and parse errors are only
 * logged, so in those cases onStrategy is never called.
 */
package com.velmetra.libs.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmetra.libs.log.Logger;
import com.velmetra.openads.domain.HJAdDto;
import com.velmetra.openads.domain.RespBaseDto;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class HttpClientHolder {

    public static HttpClientHolder instance;
    public OkHttpClient client;

    public HttpClientHolder() {
        // Connect, read and write timeouts are each 10 seconds, so a stalled request ends in
        // onFailure instead of hanging.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }


    /**
     * 回调方法
     */
    public static abstract class StrategyCallback<T> implements Callback {


        /**
         * Final, so subclasses cannot react to network failure. The error is logged and nothing
         * else happens.
         */
        @Override
        public final void onFailure(Call call, IOException e) {
            Logger.error("#######https_Callback_onFailure: " + e.getMessage());
        }

        @Override
        public final void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                T t = null;
                // A response body can be consumed only once, so it is read into a string before
                // any parsing.
                final String body = response.body().string();
                try {
                    Gson gson = new Gson();
                    RespBaseDto data = gson.fromJson(body, RespBaseDto.class);
                    // Only a wrapper code of 200 with non-null data goes further. Any other code
                    // is dropped without a log line.
                    if (data.getCode() == 200 && data.getData() != null) {
                        // The data is written back to JSON and parsed again with a TypeToken,
                        // because the generic List<HJAdDto> type cannot be expressed with a plain
                        // Class.
                        String dataJson = gson.toJson(data.getData());
                        Logger.info("#######https_queryConfig_data: " + dataJson);
                        Type type = (new TypeToken<List<HJAdDto>>() {
                        }).getType();
                        t = gson.fromJson(dataJson, type);
                        if (t != null) {
                            List<HJAdDto> ads = (List<HJAdDto>)t;
                            if (!ads.isEmpty()){
                                for (HJAdDto ad : ads) {
                                    // Called once per entry in list order. A repeated ad id gives
                                    // a second call with the same id, and the subclass decides
                                    // which value wins.
                                    onStrategy(ad.getAdsId(),ad);
                                    Logger.info("#######https_queryConfig_getAdsId: " + ad.getAdsId());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error("#######https_queryConfig_onError: " + e.getMessage());
                }
            } else {
                response.code();
                // For a non-2xx status the error body is read and logged in place of the payload.
                Logger.error("#######https_queryConfig_onError: " + response.body().string());
            }
            // Closing releases the connection back to OkHttp after either branch.
            response.close();
        }

        /**
         * 将解析出的广告策略按广告位 id 交给调用方保存
         */
        protected abstract void onStrategy(String adsId, HJAdDto dto);

    }

}
