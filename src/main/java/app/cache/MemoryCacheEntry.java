/*
 * Cache entry over an already open buffered source and its metadata. source() returns that same
 * source until close() is called, and after that it throws IllegalStateException.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;
import okio.FileSystem;

import qi.f_2;

public final class MemoryCacheEntry extends CacheEntry {
    public boolean closed;
    public final f_2 metadata;
    public final okio.BufferedSource source;

    public MemoryCacheEntry(okio.BufferedSource bufferedSource, f_2 httpHeaders) {
        this.metadata = httpHeaders;
        this.source = bufferedSource;
    }

    public final f_2 metadata() {
        return this.metadata;
    }

    public synchronized okio.BufferedSource source() throws java.io.IOException {
        if (!this.closed) {
            okio.BufferedSource bufferedSource = this.source;
            if (bufferedSource == null) {
                // without a source there is no file to open, so this fails
                FileSystem fileSystem = FileSystem.SYSTEM;
                // Intrinsics.checkNotNull with null throws NullPointerException, so this branch
                // never returns a source.
                Intrinsics.checkNotNull(null);
                fileSystem.source(null);
                throw null;
            } else {
                return bufferedSource;
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    public final synchronized void close() {
        // The flag is set before the source is handed to r3.e_2.a, so a source() call waiting on
        // the same lock finds the entry closed.
        this.closed = true;
        okio.BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            r3.e_2.a(bufferedSource);
        }
    }
}
