// Bridge: shrunk name of an R8 outline class: c is the hashCode step R8 outlined from data
// classes for an int field (Integer.hashCode).
package u;

public final class k_2 {
    private k_2() {
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
