// Bridge: invented name for an R8 outline class: the toString tails R8 outlined from Kotlin data
// classes and Safe Args classes (StringBuilder.append(value).append(end).toString()) and a linear interpolation step ((value - start) * slope + startValue).
package helpers;

public final class DoubleHashUtils {
    private DoubleHashUtils() {
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static float interpolate(float value, float start, float slope, float startValue) {
        return (value - start) * slope + startValue;
    }
}
