/*
 * Draws a dialog status icon: one variant shows the incomperate drawable tinted red, the other a
 * check mark tinted green. Both icons pass a null content description, so accessibility services
 * treat them as decorative. Callers pick a variant and call Content from inside a composable.
 */
package app.tasks.ui

import com.zalnerix.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

sealed class StatusDialogContent {

    @Composable
    fun Content() = when (this) {
        is FirstVariant -> {
            Icon(
                painter = painterResource(R.drawable.incomperate),
                contentDescription = null,
                tint = colorResource(R.color.red)
            )
        }

        is SecondVariant -> {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = colorResource(R.color.green)
            )
        }
    }

    data object FirstVariant : StatusDialogContent()

    data object SecondVariant : StatusDialogContent()
}
