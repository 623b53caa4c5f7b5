// Stand-in for OkGo 3's cache modes (com.lzy.okgo.cache.CacheMode): the two the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always asks the network; nothing is read from or written to the cache. */
    NO_CACHE,
    /** Serves a stored, unexpired body through onCacheSuccess without a request; otherwise asks
     *  the network and stores the body it gets. */
    IF_NONE_CACHE_REQUEST
}
