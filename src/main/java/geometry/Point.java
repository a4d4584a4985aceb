/*
 * Immutable 2D float point with value equality, a Euclidean distance helper and a text form;
 * equals and hashCode both work on the raw float bits, so they agree with each other.
 */
package geometry;

import text.DoubleHashUtils;

import workout.navigation.ButtonBindingAdapters;

public class Point {
	public final float posX;
	public final float posY;

	public Point(float x, float y) {
		this.posX = x;
		this.posY = y;
	}

	/**
	 * Computed in double by Math.hypot and narrowed to float; for example, (0,0) to (3,4) gives
	 * 5.0.
	 */
	public static float distance(Point src, Point dest) {
		return (float) Math.hypot(dest.posX - src.posX, dest.posY - src.posY);
	}

	@Override
	public final boolean equals(Object o) {
		// Comparing bits makes NaN equal to NaN but 0.0f unequal to -0.0f.
		if ((o instanceof Point) && Float.floatToIntBits(posX) == Float.floatToIntBits(((Point) o).posX)
				&& Float.floatToIntBits(posY) == Float.floatToIntBits(((Point) o).posY))
			return true;
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCodeResult = Float.floatToIntBits(posX);
		// Int arithmetic wraps on overflow.
		return hashCodeResult * 31 + Float.floatToIntBits(posY);
	}

	@Override
	public final String toString() {
		return DoubleHashUtils.appendAndClose(new StringBuilder("(").append(posX).append(','), posY, ')');
	}
}
