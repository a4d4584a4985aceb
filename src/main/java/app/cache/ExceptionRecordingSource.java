/*
 * Okio source wrapper that keeps the latest exception thrown by a delegated read, then rethrows it
 * unchanged so callers still see the failure.
 */
package app.cache;

import okio.Source;
import okio.ForwardingSource;

public final class ExceptionRecordingSource extends ForwardingSource {
    public Exception lastError;

    public ExceptionRecordingSource(Source source) {
        super(source);
    }

    @Override
    public long read(okio.Buffer buffer, long byteCount) throws java.io.IOException {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            lastError = e;
            throw e;
        }
    }
}
