package app.home.compose;

/**
 * Two shared values built once when the class loads, each around a different spacer item.
 */
public abstract class SharedPresets {
    public static final d0.c_2 resumedState;
    public static final d0.c_2 pausedState;

    static {
        SpacerItem spacerItem = SpacerItem.SpacerItemInstance;
        Object key = d0.d_2.a;
        resumedState = new d0.c_2(spacerItem, false, -1464032156);
        SpacerItem spacerItem2 = SpacerItem.SpacerItemAltInstance;
        pausedState = new d0.c_2(spacerItem2, false, 262540507);
    }
}
