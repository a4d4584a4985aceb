/*
 * Moves one float value back to zero frame by frame along a given AnimationSpec and passes each
 * frame's change to a callback. A caller sets value before calling animateToZero. On each frame
 * the spec restarts from the current value, with velocity carried in a field from the previous
 * frame. The finally block clears the frame time and velocity but keeps value, so a cancelled run
 * leaves the unfinished remainder in value. Only one run may be active at a time.
 */
package animation2

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue
import kotlin.math.roundToLong

class ZeroAnimator(animationSpec: AnimationSpec<Float>) {
    companion object {
        val ZERO = AnimationVector1D(0f)
    }

    /**
     * A second call made while a run is active fails the check in animateToZero with
     * IllegalStateException.
     */
    var running = false // Used to prevent concurrent animations
    var value = 0f
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> =
        animationSpec.vectorize(Float.VectorConverter)
    var lastFrameTime = AnimationConstants.UnspecifiedTime
    var velocity: AnimationVector1D = ZERO

    suspend fun animateToZero(
        deltaHandler: (Float) -> Unit,
        afterFrame: () -> Unit
    ) {
        check(!running) { "animateToZero called while previous animation is running" }
        // The scale is read from the coroutine context and defaults to 1. A scale of 0 means the
        // animation should jump to its end.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        running = true
        try {
            do {
                // Values closer than 0.01 to zero stop the loop. The snap step after the loop
                // delivers the small remainder.
                if (value.absoluteValue < 0.01f) {
                    break
                }
                withFrameNanos { frameTimeNanos ->
                    if (lastFrameTime == AnimationConstants.UnspecifiedTime) {
                        // On the first frame the play time becomes 0, so that frame produces no
                        // movement and only sets the reference time.
                        lastFrameTime = frameTimeNanos
                    }
                    val currentValue = AnimationVector1D(value)
                    // With a zero duration scale the animation jumps straight to its end.
                    val playTimeNanos = if (durationScale == 0f) {
                        vectorizedSpec.getDurationNanos(currentValue, ZERO, velocity)
                    } else {
                        ((frameTimeNanos - lastFrameTime) / durationScale).roundToLong()
                    }
                    val newValue =
                        vectorizedSpec.getValueFromNanos(playTimeNanos, currentValue, ZERO, velocity).value
                    velocity = vectorizedSpec.getVelocityFromNanos(playTimeNanos, currentValue, ZERO, velocity)
                    lastFrameTime = frameTimeNanos
                    // The change is old minus new. For example, going from 10 to 7 hands 3 to
                    // deltaHandler, so a value falling toward zero produces positive deltas.
                    val delta = value - newValue
                    value = newValue
                    deltaHandler(delta)
                }
                // Runs after each frame's delta has been handled, outside the frame callback.
                afterFrame()
            } while (durationScale != 0f)

            // Snap whatever is left in one last frame.
            if (value.absoluteValue != 0f) {
                // With a zero scale the loop runs once and jumps to the spec's end. Otherwise this
                // step sends the leftover below 0.01 and makes value exactly 0.
                withFrameNanos {
                    deltaHandler(value)
                    value = 0f
                }
                afterFrame()
            }
        } finally {
            // Resetting here means the next run starts its timing fresh on its first frame, with
            // zero velocity.
            lastFrameTime = AnimationConstants.UnspecifiedTime
            velocity = ZERO
            running = false
        }
    }
}
