/*
 * Cache entry backed by a file. The first source() call opens the path through the given file
 * system and buffers it, and later calls reuse that same source. close() marks the entry closed
 * and hands the open source and the extra resource to r3.e_2.a. Both methods are synchronized on
 * the entry, so they read and change the shared fields under one lock.
 */
package app.cache;

import okio.Okio;

import okio.Path;
import okio.BufferedSource;
import okio.FileSystem;

import qi.f_2;

import java.io.Closeable;

public final class FileCacheEntry extends CacheEntry {
    public BufferedSource bufferedSource;
    public boolean closed;
    public final Closeable resource;
    public final String key;
    public final FileSystem fileSystem;
    public final Path path;


    /**
     * Always null, so file entries carry no metadata.
     */
    public final f_2 metadata() {
        return null;
    }

    public FileCacheEntry(Path path, FileSystem fileSystem, String key, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = closeable;
    }

    public synchronized okio.BufferedSource source() throws java.io.IOException {
        if (!this.closed) {
            BufferedSource realBufferedSource = this.bufferedSource;
            if (realBufferedSource != null) {
                return realBufferedSource;
            } else {
                BufferedSource bufferedSource = Okio.buffer(this.fileSystem.source(this.path));
                this.bufferedSource = bufferedSource;
                return bufferedSource;
            }
        } else {
            // Any source() call after close() lands here, even if a source was opened before.
            throw new IllegalStateException("closed".toString());
        }
    }

    public final synchronized void close() {
        this.closed = true;
        BufferedSource realBufferedSource = this.bufferedSource;
        if (realBufferedSource != null) {
            r3.e_2.a(realBufferedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            r3.e_2.a(closeable);
        }
    }
}
