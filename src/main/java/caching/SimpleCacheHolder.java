package caching;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * The one media cache that every exercise player shares; the first player that plays a video
 * creates it.
 */
public final class SimpleCacheHolder {
    public static SimpleCache cache;

    private SimpleCacheHolder() {
    }
}
