package app.workout.config;

/**
 * Holds two shared instances created once during class initialization; every reader gets the same
 * objects.
 */
public abstract class StateDefaults {
    public static final d0.c_2 primaryState;

    public static final d0.c_2 secondaryState;

    static {
        StateContentLambda primaryContent = StateContentLambda.PRIMARY;
        // Static read kept for its class initialization side effect.
        Object runtimeInit = d0.d_2.a;
        primaryState = new d0.c_2(primaryContent, false, -278558897);
        StateContentLambda secondaryContent = StateContentLambda.SECONDARY;
        secondaryState = new d0.c_2(secondaryContent, false, -1343526128);
    }
}
