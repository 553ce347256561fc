// Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode (written from this app's callers).
package com.lzy.okgo.cache;

/** How a request uses the response cache kept by {@link CacheStore}. */
public enum CacheMode {
    /** Always asks the network; nothing is read from or written to the cache. */
    NO_CACHE,
    /** Hands the cached body (if any, and not expired) to onCacheSuccess first, then asks the network and caches its answer. */
    FIRST_CACHE_THEN_REQUEST
}
