// Bridge: invented name for an R8 outline class: a linear interpolation step ((value - start) * slope + startValue) and a string concatenation with a sized StringBuilder.
package app.util;

public final class DoubleHashUtils {
    private DoubleHashUtils() {
    }

    public static float interpolate(float value, float start, float slope, float startValue) {
        return (value - start) * slope + startValue;
    }

    public static String concatWithCapacity(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }
}
