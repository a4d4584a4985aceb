// Bridge: invented name for an R8 outline class: the toString tails R8 outlined from Kotlin data
// classes and Safe Args classes (StringBuilder.append(value).append(end).toString()) and a string template (prefix + value).
package app.common.repository;

/**
 * Every method but concat appends value, then end, to the given builder and returns the builder's
 * whole text, so the builder keeps the added characters; concat returns prefix + value, a null
 * value printing as "null".
 */
public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {
    }

    public static String append(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String append(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
