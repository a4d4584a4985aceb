package app.cache;

import Kh.i_2;
import Kh.j_2;

public final class CacheKey {
    public final i_2 key;
    public final int value;

    public CacheKey(int key, int value) {
        this.value = value;
        // reads the static field so its class is initialized first
        int ignored = j_2.a;
        this.key = new i_2(key, 0);
    }

    /**
     * Every CacheKey has the same hash and equals every other CacheKey, whatever its key and
     * value.
     */
    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }

    @Override
    public final boolean equals(Object any) {
        return any instanceof CacheKey;
    }
}
