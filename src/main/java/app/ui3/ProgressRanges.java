/*
 * Holds one shared integer range, 200 to 300, with both ends included.
 */
package app.ui3;

public abstract class ProgressRanges {
    public static final kotlin.ranges.IntRange defaultRange = new kotlin.ranges.IntRange(200, 300);
}
