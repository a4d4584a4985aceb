/*
 * Shared constants: the closed integer range 100 to 200 and one xh.d_2 instance.
 */
package app.ui3;

public abstract class Transitions {
    public static final kotlin.ranges.IntRange fastTransition = new kotlin.ranges.IntRange(100, 200);
    public static final xh.d_2 defaultEasing = new xh.d_2();
}
