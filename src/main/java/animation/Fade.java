/*
 * Immutable value that pairs a target alpha with the animation spec used for a fade; equality and
 * hashing cover both fields.
 */
package animation;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public Fade(float alpha, AnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, fade.animationSpec);
    }

    public final int hashCode() {
        // Combines alpha, then spec, with multiplier 31, in the same order equals checks them.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
