// Stand-in for OkGo 3's result (com.lzy.okgo.model.Response): the converted body or the failure,
// with the OkHttp response it came from.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;
    private final boolean fromCache;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse, boolean fromCache) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
        this.fromCache = fromCache;
    }

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse, fromCache);
    }

    public static <T> Response<T> error(boolean fromCache, okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(null, exception, rawResponse, fromCache);
    }

    public T body() {
        return body;
    }

    /** The HTTP status, or -1 when no response arrived. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
