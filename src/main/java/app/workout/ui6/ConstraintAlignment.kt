/*
 * Supplies fixed constraint blocks that tie an element to its parent's edges. Each entry overrides
 * applyConstraints. Because the enum itself implements (ConstrainScope) -> Unit, invoke forwards
 * to that override, so an entry can be passed straight to constrainAs in place of a lambda. The
 * entries either pin an element near the bottom with fixed dp margins or stretch it across the
 * parent with no margins.
 */
package app.workout.ui6

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks that link an element to the edges of its parent.
 */
enum class ConstraintAlignment : (ConstrainScope) -> Unit {
    /**
     * Linking both start and end with 16dp margins centres an element of its own width in the
     * space between them: in a 300dp parent, a 108dp-wide element starts at 16 + (268 - 108) / 2 =
     * 96dp.
     */
    SPAN_WITH_BOTTOM_36 {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start, 16.dp)
                end.linkTo(constrainedReferences.end, 16.dp)
                bottom.linkTo(constrainedReferences.bottom, 36.dp)
            }
        }
    },
    /**
     * Only start and bottom are linked, so the element keeps its own size and sits 16dp in from
     * the parent's bottom start corner.
     */
    START_ALIGNED_16 {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start, 16.dp)
                bottom.linkTo(constrainedReferences.bottom, 16.dp)
            }
        }
    },
    SPAN_WITH_BOTTOM_36_CENTER {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start, 16.dp)
                end.linkTo(constrainedReferences.end, 16.dp)
                bottom.linkTo(constrainedReferences.bottom, 36.dp)
            }
        }
    },
    START_ALIGNED_16_CENTER {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start, 16.dp)
                bottom.linkTo(constrainedReferences.bottom, 16.dp)
            }
        }
    },
    /**
     * All four edges are linked with zero margins and the width fills start to end. Height is not
     * set here, so the element keeps its default height, centred vertically.
     */
    SPAN_ZERO_MARGIN_BOTTOM_LINK {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start)
                end.linkTo(constrainedReferences.end)
                top.linkTo(constrainedReferences.top)
                bottom.linkTo(constrainedReferences.bottom)
                width = Dimension.fillToConstraints
            }
        }
    },
    SPAN_ZERO_MARGIN_END_LINK {
        override fun applyConstraints(constraintScope: ConstrainScope) {
            val constrainedReferences = constraintScope.parent
            with(constraintScope) {
                start.linkTo(constrainedReferences.start)
                end.linkTo(constrainedReferences.end)
                bottom.linkTo(constrainedReferences.bottom)
                top.linkTo(constrainedReferences.top)
                width = Dimension.fillToConstraints
            }
        }
    };

    abstract fun applyConstraints(constraintScope: ConstrainScope)

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
