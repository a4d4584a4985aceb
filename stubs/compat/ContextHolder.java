// Bridge: invented name for androidx.core.content.ContextCompat (its lock object, which callers only read); hands on to it.
package compat;


public final class ContextHolder {
    private ContextHolder() {
    }

    public static final Object LOCK = new Object();

    public static final Object lock = new Object();

    public static final Object shared = new Object();
}
