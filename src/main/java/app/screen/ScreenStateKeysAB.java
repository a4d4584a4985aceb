package app.screen;

public abstract class ScreenStateKeysAB {
    public static final d0.c_2 lambda1;
    public static final d0.c_2 lambda2;

    static {
        Object composableHelpers = d0.d_2.a;
        // Each holder pairs one content value with its own fixed integer key.
        lambda1 = new d0.c_2(ShopHighlightListener.CONTENT_1, false, 1641409928);
        lambda2 = new d0.c_2(ShopHighlightListener.CONTENT_2, false, 810756294);
    }
}
