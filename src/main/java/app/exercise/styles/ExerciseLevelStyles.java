package app.exercise.styles;

/**
 * Holds two shared styles, built once when the class is first initialized.
 */
public abstract class ExerciseLevelStyles {
    public static final d0.c_2 levelStyle;

    public static final d0.c_2 levelAltStyle;

    static {
        LazyItemLambda spacerMedium = LazyItemLambda.spacerMedium;
        Object lambdaState = d0.d_2.a;
        levelStyle = new d0.c_2(spacerMedium, false, -1916547905);
        // Built the same way as levelStyle, with a different item and numeric key.
        LazyItemLambda spacerSmall = LazyItemLambda.spacerSmall;
        levelAltStyle = new d0.c_2(spacerSmall, false, 106182006);
    }
}
