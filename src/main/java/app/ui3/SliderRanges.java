/*
 * Shared slider bounds: an integer range from 100 to 290 and four closed float ranges that all
 * start at 1.0. Their upper ends are 200.9 for start and end, 99.9 for short and 149.9 for medium.
 */
package app.ui3;

public abstract class SliderRanges {
    public static final kotlin.ranges.IntRange sliderRange = new kotlin.ranges.IntRange(100, 290);
    public static final kotlin.ranges.ClosedFloatingPointRange startRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 200.9F);
    public static final kotlin.ranges.ClosedFloatingPointRange endRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 200.9F);
    public static final kotlin.ranges.ClosedFloatingPointRange shortRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 99.9F);
    public static final kotlin.ranges.ClosedFloatingPointRange mediumRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 149.9F);
}
