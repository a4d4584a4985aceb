package app.profile2;

/**
 * Built once at class load; each flag wraps one ComposableContent constant with its own fixed
 * number.
 */
public abstract class ProfileFlags {
    public static final d0.c_2 publicProfileFlag;
    public static final d0.c_2 secondaryFlag;
    public static final d0.c_2 tertiaryFlag;

    static {
        ComposableContent content = ComposableContent.ZERO;
        Object key = d0.d_2.a;
        publicProfileFlag = new d0.c_2(content, false, -1070148134);
        ComposableContent content1 = ComposableContent.ONE;
        secondaryFlag = new d0.c_2(content1, false, 531200145);
        ComposableContent content2 = ComposableContent.TWO;
        tertiaryFlag = new d0.c_2(content2, false, 581885138);
    }
}
