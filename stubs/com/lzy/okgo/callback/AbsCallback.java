// Stand-in for OkGo 3's callback base (com.lzy.okgo.callback.AbsCallback). convertResponse runs on
// OkHttp's worker thread; every other method is called on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Turns the OkHttp response into the body handed to onSuccess / onCacheSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public void onSuccess(Response<T> response) {
    }

    /** A stored body served instead of a request (CacheMode.IF_NONE_CACHE_REQUEST). */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable exception = response == null ? null : response.getException();
        if (exception != null) Log.w("OkGo", exception);
    }

    /** Called after onSuccess, onCacheSuccess or onError. */
    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }
}
