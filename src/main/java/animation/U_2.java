package animation;

/**
 * Hash step of the generated hashCode methods: adds a boolean field's hash to the running hash and
 * multiplies by the factor for the next field.
 */
public final class U_2 {
    private U_2() {
    }

    public static int d(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
