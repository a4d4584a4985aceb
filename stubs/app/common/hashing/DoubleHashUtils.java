// Bridge: invented name for an R8 outline class: the toString tails R8 outlined from Kotlin data
// classes and Safe Args classes (StringBuilder.append(value).append(end).toString()).
package app.common.hashing;

public final class DoubleHashUtils {
    private DoubleHashUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
