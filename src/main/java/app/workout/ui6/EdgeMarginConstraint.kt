/*
 * Constrains an element over a reference element. Horizontally it links to the parent with a
 * negative margin unless a skip flag drops that side, and vertically it links to the reference's
 * top and bottom. A null pair, or a null half of it, makes that dimension fill its constraints.
 */
package app.workout.ui6

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element over [layoutReference]; the pair gives its width and height,
 * a missing value fills the constraints.
 */
class EdgeMarginConstraint(
    private val skipStart: Boolean,
    private val skipEnd: Boolean,
    private val layoutReference: ConstrainedLayoutReference,
    private val edgeMargins: Pair<Int?, Int?>?
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            if (!skipStart) {
                // The -4dp margin puts the edge 4dp beyond the parent's. With both links and a
                // filling width, a 300dp parent gives a 308dp-wide element.
                start.linkTo(parent.start, (-4).dp)
            }
            if (!skipEnd) {
                end.linkTo(parent.end, (-4).dp)
            }
            bottom.linkTo(layoutReference.bottom)
            top.linkTo(layoutReference.top)
            val widthValue = edgeMargins?.first
            width = if (widthValue != null) {
                Dimension.value(widthValue.dp)
            } else {
                Dimension.fillToConstraints
            }
            val heightValue = edgeMargins?.second
            height = if (heightValue != null) {
                Dimension.value(heightValue.dp)
            } else {
                Dimension.fillToConstraints
            }
        }
    }
}
