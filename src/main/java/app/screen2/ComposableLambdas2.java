package app.screen2;

public abstract class ComposableLambdas2 {
    public static final d0.c_2 lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        // Created once when this class initializes and shared by every later use.
        lambdaInstance = new d0.c_2(LazyItemContent.SPACER_52, false, 2119503374);
    }
}
