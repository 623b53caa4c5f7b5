/*
 * Fetches a URL's body as an InputStream through OkHttp and reports it to a DataCallback. loadData
 * builds the request from the model's URL and headers, stores the callback and enqueues the call
 * with this object as the OkHttp callback, so onResponse or onFailure later runs on an OkHttp
 * thread. The stream and body kept from the response stay open until cleanup closes them, so
 * cleanup should come after the stream has been read.
 */
package com.velmetra.libs.network;

import android.util.Log;

import androidx.annotation.NonNull;

import com.velmetra.libs.model.RequestUrlModel;
import com.velmetra.libs.request.Priority;
import com.velmetra.libs.util.ContentLengthStream;
import com.velmetra.libs.util.Preconditions2;
import com.velmetra.libs.load.DataSource;
import com.velmetra.libs.load.HttpException;
import com.velmetra.libs.fetcher.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads an {@link InputStream} for a URL with OkHttp.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    public final RequestUrlModel modelUrl;
    public final Call.Factory callFactory;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataCallback<? super InputStream> callback;
    /**
     * Volatile so that cancel, when called from another thread, sees the call set in loadData.
     */
    public volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client,RequestUrlModel url) {
        this.callFactory = client;
        this.modelUrl = url;
    }


    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // The field is read once, so a concurrent change cannot swap the call between the null
        // check and cancel.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder requestBuilder = new Request.Builder().url(modelUrl.getUrl());
            for (Map.Entry<String, String> headerEntry : modelUrl.getHeaders().entrySet()) {
                    // addHeader appends rather than replaces, so each map entry becomes its own
                    // header line.
                    requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }
            Request request = requestBuilder.build();
            this.callback = callback;
            call = callFactory.newCall(request);
            call.enqueue(this);
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.isLoggable(TAG, Log.DEBUG);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions2.checkNotNull(responseBody).contentLength();
            // OkHttp reports contentLength as -1 when the length is unknown, and that value is
            // passed on as given.
            stream = ContentLengthStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A status outside 200–299 becomes an HttpException carrying the status message and
            // code. The body is still stored, so cleanup closes it.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
