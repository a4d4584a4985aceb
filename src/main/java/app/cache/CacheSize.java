/*
 * An f_2 value that carries one integer size, fixed at construction.
 */
package app.cache;

import qi.f_2;

public final class CacheSize extends f_2 {

    public final int size;

    public CacheSize(int size) {
        this.size = size;
    }
}
