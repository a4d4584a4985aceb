// R8 artifact: where the shrinker proved a cast can never succeed (an API interface it found no
// implementation of), it left a call that fails the cast, followed by `throw null`; this fails it.
package casts;

public final class Casts {
    private Casts() {
    }

    public static void failCast(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
