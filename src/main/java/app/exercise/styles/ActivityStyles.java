package app.exercise.styles;

/**
 * Holds one shared style, assigned once during class initialization.
 */
public abstract class ActivityStyles {
    public static final d0.c_2 defaultStyle;

    static {
        PlaceholderLambda placeholder = PlaceholderLambda.INSTANCE;
        Object lambdaState = d0.d_2.a;
        // Every user of defaultStyle gets this same instance.
        defaultStyle = new d0.c_2(placeholder, false, 502610810);
    }
}
