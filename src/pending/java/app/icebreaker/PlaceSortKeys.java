/*
 * Holder whose class initializer builds two ComponentStyle constants, one per PlaceSortLambdas
 * entry, each with a fixed integer key and a false flag, created once when the class first loads.
 */
package app.icebreaker;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class PlaceSortKeys {

    public static final ComponentStyle FIRST_KEY;
    public static final ComponentStyle SECOND_KEY;

    static {
        PlaceSortLambdas first = PlaceSortLambdas.FIRST;
        // Reading the shared holder forces its class initialization first
        Object empty = ComposableHelpers.EMPTY;
        FIRST_KEY = new ComponentStyle(first, false, 794609267);
        SECOND_KEY = new ComponentStyle(PlaceSortLambdas.SECOND, false, -1540775588);
    }

}
