// Bridge: invented name for an R8 outline class: the hashCode steps of Kotlin data classes for an
// object and a String field ((hash + value.hashCode()) * 31), and TextView.setText(view's getString(resId)).
package app.workout.ui;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void setTextFromResource(android.view.View view, int resId, android.widget.TextView textView) {
        textView.setText(view.getContext().getString(resId));
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The step for a nullable String field: a null value adds 0. */
    public static int hash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineStringHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
