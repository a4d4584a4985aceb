package app.cache;

import Uh.J_2;
import Uh.r_2;

public final class ExceptionRecordingSource extends r_2 {
    public Exception lastError;

    public ExceptionRecordingSource(J_2 source) {
        super(source);
    }

    /**
     * Any failure is stored in lastError before being rethrown unchanged, so callers can read it
     * afterwards.
     */
    @Override
    public long read(Uh.j_2 buffer, long byteCount) {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            lastError = e;
            throw e;
        }
    }
}
