package app.screen2;

public abstract class ComposableLambdas1 {
    public static final d0.c_2 lambdaInstance;
    public static final d0.c_2 lambdaInstance2;
    public static final d0.c_2 lambdaInstance3;
    public static final d0.c_2 lambdaInstance4;

    static {
        Object unused = d0.d_2.a;
        // Four instances are built together at class initialization, one per LazyItemContent
        // entry. SPACER_16A and SPACER_16B remain separate objects.
        lambdaInstance = new d0.c_2(LazyItemContent.SPACER_16A, false, -511760401);
        lambdaInstance2 = new d0.c_2(LazyItemContent.SPACER_16B, false, -2099818152);
        lambdaInstance3 = new d0.c_2(LazyItemContent.SPACER_16_FILL, false, 2022233345);
        lambdaInstance4 = new d0.c_2(LazyItemContent.TEXT_ITEM, false, 760810605);
    }
}
