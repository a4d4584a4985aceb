package app.ui3;

/**
 * Start and end share the same bounds; short and medium have lower upper limits.
 */
public abstract class SliderRanges {
    public static final xh.j_2 sliderRange = new xh.j_2(100, 290, 1);
    public static final xh.e_2 startRange = new xh.e_2(1.0F, 200.9F);
    public static final xh.e_2 endRange = new xh.e_2(1.0F, 200.9F);
    public static final xh.e_2 shortRange = new xh.e_2(1.0F, 99.9F);
    public static final xh.e_2 mediumRange = new xh.e_2(1.0F, 149.9F);
}
