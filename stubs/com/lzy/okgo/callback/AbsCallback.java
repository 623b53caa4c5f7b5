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
        OooO0OO(response);
    }

    /** A stored body served instead of a request (CacheMode.IF_NONE_CACHE_REQUEST). */
    public void onCacheSuccess(Response<T> response) {
        OooO0o0(response);
    }

    public void onError(Response<T> response) {
        Throwable exception = response == null ? null : response.getException();
        if (exception != null) Log.w("OkGo", exception);
        OooO0O0(response);
    }

    /** Called after onSuccess, onCacheSuccess or onError. */
    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
        OooO00o(progress);
    }

    public void downloadProgress(Progress progress) {
    }

    // Shrinker names that callers still override; each is called by the member above it.

    public void OooO0OO(Response<T> response) {
    }

    public void OooO0o0(Response<T> response) {
    }

    public void OooO0O0(Response<T> response) {
    }

    public void OooO00o(Progress progress) {
    }
}
