/*
 * Sentinel packed size with both halves set to Integer.MIN_VALUE, marking that no size has been
 * recorded.
 */
package animation;

import runtime.IntPacking;

public abstract class SizeConstants {
    public static final long UnspecifiedSize = IntPacking.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
}
