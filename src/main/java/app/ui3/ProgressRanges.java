package app.ui3;

/**
 * Single shared instance; unlike sliderRange, its first bound is 200 rather than 100.
 */
public abstract class ProgressRanges {
    public static final xh.j_2 defaultRange = new xh.j_2(200, 300, 1);
}
