// Bridge: invented name for an R8 outline class: the hashCode step of Kotlin data classes for an object
// field ((hash + value.hashCode()) * 31).
package app.workout.ui;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
