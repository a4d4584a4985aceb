/*
 * Abstract base holding a part's raw bytes and an optional size.
 */
package app.http.form;

public abstract class BytesPart {
    public final byte[] bytes;
    public final Long size;

    public BytesPart(byte[] bytes, Long size) {
        this.bytes = bytes;
        this.size = size;
    }
}
