/*
 * Holder whose class initializer builds two ComponentStyle constants, one per PlaceFilterLambdas
 * entry, each with a fixed integer key and a false flag, created once when the class first loads.
 */
package app.icebreaker;

import app.compose.ComponentStyle;
import app.compose.ComposableHelpers;

public abstract class PlaceFilterKeys {

    public static final ComponentStyle FIRST_KEY;
    public static final ComponentStyle SECOND_KEY;

    static {
        PlaceFilterLambdas first = PlaceFilterLambdas.FIRST;
        // Reading the shared holder forces its class initialization first
        Object empty = ComposableHelpers.EMPTY;
        FIRST_KEY = new ComponentStyle(first, false, -750615028);
        SECOND_KEY = new ComponentStyle(PlaceFilterLambdas.SECOND, false, 926408299);
    }

}
