package app.exercise.styles;

/**
 * Holds one shared style, assigned once during class initialization.
 */
public abstract class SportStyles {
    public static final d0.c_2 sportStyle;

    static {
        LazyItemLambda spacerTiny = LazyItemLambda.spacerTiny;
        Object lambdaState = d0.d_2.a;
        sportStyle = new d0.c_2(spacerTiny, false, -458100954);
    }
}
