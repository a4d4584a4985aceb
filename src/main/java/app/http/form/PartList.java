/*
 * Holds a mutable list of parts, empty when the object is created.
 */
package app.http.form;

import java.util.ArrayList;

public final class PartList {
    public final ArrayList parts = new ArrayList<>();
}
