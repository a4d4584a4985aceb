package app.cache;

import Qh.v_2;

import Uh.A_2;
import Uh.D_2;
import Uh.p_2;

import qi.f_2;

import java.io.Closeable;

public final class FileCacheEntry extends CacheEntry {
    public D_2 bufferedSource;
    public boolean closed;
    public final Closeable resource;
    public final String key;
    public final p_2 fileSystem;
    public final A_2 path;


    /**
     * Always null: this entry type carries no metadata.
     */
    public final f_2 metadata() {
        return null;
    }

    public FileCacheEntry(A_2 path, p_2 fileSystem, String key, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = closeable;
    }

    /**
     * Opens the file on the first call and returns that same buffered source afterwards. Throws
     * IllegalStateException once closed.
     */
    public synchronized Uh.l_2 source() {
        if (!this.closed) {
            D_2 realBufferedSource = this.bufferedSource;
            if (realBufferedSource != null) {
                return realBufferedSource;
            } else {
                D_2 bufferedSource = v_2.f(this.fileSystem.l(this.path));
                this.bufferedSource = bufferedSource;
                return bufferedSource;
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    /**
     * Marks the entry closed first, so later source() calls fail. Then closes the opened source,
     * if any, and the extra resource, if any.
     */
    public final synchronized void close() {
        this.closed = true;
        D_2 realBufferedSource = this.bufferedSource;
        if (realBufferedSource != null) {
            r3.e_2.a(realBufferedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            r3.e_2.a(closeable);
        }
    }
}
