// Bridge: shrunk name for androidx.viewbinding.ViewBindings.findChildViewById (arguments swapped),
// kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable and the Compose unit factories
// IntOffsetKt.IntOffset / TextUnitKt.getSp (packed long values, as the shrunk callers use them); hands on to them.
package yh;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class v_2 {
    public static <T extends View> T c0(int id, View root) { return ViewBindings.findChildViewById(root, id); }

    public static long m(int x, int y) { return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y); }

    public static long y0(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    public static <T> KSerializer<T> u0(KSerializer<T> serializer) { return BuiltinSerializersKt.getNullable(serializer); }
}
