/*
 * Immutable record of a fling's initial velocity, distance and duration, compared field by field.
 */
package animation;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Floats use Float.compare, so NaN fields compare equal and 0.0f differs from -0.0f.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, flingInfo.distance) != 0) {
            return false;
        }
        return this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // Folds in initialVelocity, then distance through HashHelpers.mixFloat, then duration, in
        // the same order that equals checks them.
        return Long.hashCode(this.duration) + (HashHelpers.mixFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31));
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
