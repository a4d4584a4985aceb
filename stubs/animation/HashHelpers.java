// Bridge: invented name for an R8 outline class: the hashCode step of Kotlin data classes for a
// float field ((hash + Float.hashCode(value)) * 31).
package animation;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
