// Bridge: shrunk name of Coil's internal utils (coil.util); a = Closeable.closeQuietly, handed on to
// okhttp3.internal.Util.closeQuietly (the same helper: rethrows RuntimeException, ignores other exceptions).
package r3;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    public static void a(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
