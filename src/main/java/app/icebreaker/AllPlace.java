/*
 * Stateless singleton place selection: equals accepts any AllPlace, hashCode returns a fixed
 * constant to match, and toString gives the class name.
 */
package app.icebreaker;

public final class AllPlace extends PlaceSelection {

    public static final AllPlace INSTANCE = new AllPlace();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllPlace)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1402707934;
    }

    @Override
    public String toString() {
        return "AllPlace";
    }

}
