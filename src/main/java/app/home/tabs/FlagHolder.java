package app.home.tabs;

/**
 * Both options are built once at class load; each wraps one LazyItemLambda constant with its own
 * fixed number.
 */
public abstract class FlagHolder {
    public static final d0.c_2 primaryOption;
    public static final d0.c_2 secondaryOption;

    static {
        LazyItemLambda headerItem = LazyItemLambda.HeaderItem;
        Object key = d0.d_2.a;
        primaryOption = new d0.c_2(headerItem, false, 276396906);
        LazyItemLambda spacerItem = LazyItemLambda.SpacerItem;
        secondaryOption = new d0.c_2(spacerItem, false, -1638467830);
    }
}
