// Bridge: shrunk name of an R8 outline class: d is the hashCode step R8 outlined from data classes
// for a boolean field ((hash + Boolean.hashCode(value)) * 31); hands on to animation.BooleanHash.
package animation;

public final class U_2 {
    private U_2() {
    }

    public static int d(boolean value, int hash, int multiplier) {
        return BooleanHash.combine(value, hash, multiplier);
    }
}
