package app.exercise.styles;

/**
 * Holds two shared styles, built once when the class is first initialized.
 */
public abstract class ExerciseTypeStyles {
    public static final d0.c_2 typeStyle;

    public static final d0.c_2 typeAltStyle;

    static {
        LazyItemLambda subtitleItem = LazyItemLambda.subtitleItem;
        Object lambdaState = d0.d_2.a;
        typeStyle = new d0.c_2(subtitleItem, false, -1888265776);
        // Built the same way as typeStyle, with a different item and numeric key.
        LazyItemLambda spacerLarge = LazyItemLambda.spacerLarge;
        typeAltStyle = new d0.c_2(spacerLarge, false, 1381700980);
    }
}
