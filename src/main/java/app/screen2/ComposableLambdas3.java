package app.screen2;

public abstract class ComposableLambdas3 {
    public static final d0.c_2 lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        // Single shared instance for SPACER_24, built at class initialization.
        lambdaInstance = new d0.c_2(LazyItemContent.SPACER_24, false, -365142264);
    }
}
