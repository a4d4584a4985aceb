// Bridge: invented name for kotlin.math.MathKt.roundToInt; hands on to it.
package mathutil;

import kotlin.math.MathKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
