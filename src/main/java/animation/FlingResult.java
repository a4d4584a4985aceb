/*
 * Immutable pair returned by FlingCalculator.flingResult: the distance coefficient interpolated
 * from the spline table and the slope of the table segment it fell in.
 */
package animation;

import helpers.DoubleHashUtils;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Compared with Float.compare, so a NaN coefficient still equals another NaN.
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes distanceCoefficient times 31 with velocityCoefficient, which stays consistent with
        // equals.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text in one StringBuilder and hands the last value and the closing
        // parenthesis to a helper.
        return DoubleHashUtils.appendFloatAndClose(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="),
                this.velocityCoefficient, ')');
    }
}
