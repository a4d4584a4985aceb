/*
 * Stateless singleton place selection with no data: any WithoutSelected equals any other, all
 * share one fixed hash code, and toString returns the class name.
 */
package app.icebreaker;

public final class WithoutSelected extends PlaceSelection {

    public static final WithoutSelected INSTANCE = new WithoutSelected();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithoutSelected)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -740753465;
    }

    public String toString() {
        return "WithoutSelected";
    }

}
