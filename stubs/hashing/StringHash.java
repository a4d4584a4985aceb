// Bridge: invented name for an R8 outline class: the hashCode step of Kotlin data classes
// ((hash + field.hashCode()) * 31).
package hashing;

public final class StringHash {
    private StringHash() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
