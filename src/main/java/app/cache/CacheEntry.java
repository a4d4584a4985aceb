/*
 * Base for closeable cache entries that hand out metadata and a buffered byte source.
 */
package app.cache;

import qi.f_2;

import java.io.Closeable;

public abstract class CacheEntry implements Closeable {
    public abstract f_2 metadata();

    public abstract okio.BufferedSource source() throws java.io.IOException;
}
