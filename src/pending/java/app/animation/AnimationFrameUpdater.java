/*
 * Runnable that advances one animation a frame at a time. It measures time since its own
 * construction, so each run of the animation needs a new instance. It maps that time through the
 * owner's interpolator, divides the interpolated value by the owner's span and reports it with the
 * two offsets. Then it reposts itself on the owner's view until the interpolator's output reaches
 * 1.
 */
package app.animation;

import app.util.DoubleHashUtils;

public final class AnimationFrameUpdater implements Runnable {
    public final float startValue;
    public final float endValue;
    public final long startTime;
    public final float toOffset;
    public final float fromOffset;
    public final AnimationOwner owner;

    public AnimationFrameUpdater(AnimationOwner animationOwner, float startValue, float endValue, float fromOffset, float toOffset) {
        this.owner = animationOwner;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
        this.startTime = System.currentTimeMillis();
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        float currentTime = (float) (System.currentTimeMillis() - this.startTime) * 1.0F;
        // Elapsed time over duration, capped at 1; with a duration of 300 and 150 ms elapsed, the
        // input is 0.5.
        float interpolation = this.owner.interpolator.getInterpolation(Math.min(1.0F, currentTime / this.owner.duration));
        float interpolate = DoubleHashUtils.interpolate(this.endValue, this.startValue, interpolation, this.startValue) / this.owner.getSpan();
        this.owner.listener.update(interpolate, this.fromOffset, this.toOffset);
        // Tests the interpolator's output rather than the raw time fraction to decide whether
        // another frame is needed.
        if (interpolation < 1.0F) {
            this.owner.view.postOnAnimation(this);
        }
    }
}
