// Bridge: invented name for kotlin.io.ByteStreamsKt.readBytes; hands on to it.
package nav;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
