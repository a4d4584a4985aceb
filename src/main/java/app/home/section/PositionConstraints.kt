/*
 * Constraint block that links all four edges to the parent and stretches the width between start
 * and end.
 */
package app.home.section

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object PositionConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
        // Height is not set here, so it keeps the scope's default.
        scope.width = Dimension.fillToConstraints
    }
}
