package app.screen;

public abstract class ScreenStateKeysABC {
    public static final d0.c_2 lambda1;
    public static final d0.c_2 lambda2;
    public static final d0.c_2 lambda3;

    static {
        ScreenStateOption screenStateOption = ScreenStateOption.CONTENT_1;
        Object composableHelpers = d0.d_2.a;
        // Three holders with distinct fixed keys: the first two take ScreenStateOption values, the
        // third a ShopHighlightListener value.
        lambda1 = new d0.c_2(screenStateOption, false, 749900869);
        lambda2 = new d0.c_2(ScreenStateOption.CONTENT_2, false, 291265350);
        lambda3 = new d0.c_2(ShopHighlightListener.CONTENT_3, false, 901236728);
    }
}
