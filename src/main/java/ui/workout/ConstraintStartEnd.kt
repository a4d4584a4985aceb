/*
 * Constraint block that pins a composable to its parent's top-end corner, 12 dp below the top and
 * 16 dp in from the end.
 */
package ui.workout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope): Unit {
        with(constraint) {
            top.linkTo(parent.top, margin = 12.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }
}
