// Bridge: the name the code gives Compose's Animatable of one Float (an offset it snaps to); snapTo is Animatable's own.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias OffsetAnimator = Animatable<Float, AnimationVector1D>
