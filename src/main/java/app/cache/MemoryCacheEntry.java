package app.cache;

import Df.c0_2;

import Uh.p_2;
import Uh.w_2;

import qi.f_2;

public final class MemoryCacheEntry extends CacheEntry {
    public boolean closed;
    public final f_2 metadata;
    public final Uh.l_2 source;

    public MemoryCacheEntry(Uh.l_2 bufferedSource, f_2 httpHeaders) {
        this.metadata = httpHeaders;
        this.source = bufferedSource;
    }

    public final f_2 metadata() {
        return this.metadata;
    }

    /**
     * Returns the source handed in at construction until close is called; after that it throws
     * IllegalStateException.
     */
    public synchronized Uh.l_2 source() {
        if (!this.closed) {
            Uh.l_2 bufferedSource = this.source;
            if (bufferedSource == null) {
                // without a source there is no file to open, so this fails
                w_2 fileSystem = p_2.a;
                c0_2.m0(null);
                fileSystem.l(null);
                throw null;
            } else {
                return bufferedSource;
            }
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    /**
     * closed is set before the source is closed, so source() fails from then on, even if closing
     * throws.
     */
    public final synchronized void close() {
        this.closed = true;
        Uh.l_2 bufferedSource = this.source;
        if (bufferedSource != null) {
            r3.e_2.a(bufferedSource);
        }
    }
}
