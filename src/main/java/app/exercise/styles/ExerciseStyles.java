package app.exercise.styles;

/**
 * Holds two shared styles, each built once when the class is first initialized.
 */
public abstract class ExerciseStyles {
    public static final d0.c_2 primaryStyle;

    public static final d0.c_2 secondaryStyle;

    static {
        LazyItemLambda headerItem = LazyItemLambda.headerItem;
        Object lambdaState = d0.d_2.a;
        primaryStyle = new d0.c_2(headerItem, false, 2096062209);
        // The second style differs from the first only in its item and numeric key; the false flag
        // is the same for both.
        LazyItemLambda spacerItem = LazyItemLambda.spacerItem;
        secondaryStyle = new d0.c_2(spacerItem, false, 900304349);
    }
}
