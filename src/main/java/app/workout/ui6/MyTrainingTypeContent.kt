/*
 * Holds the arguments for one training type entry and, when render is composed, passes them on to
 * one of two composables chosen by variant.
 */
package app.workout.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.q
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import training.MyTrainingTypeCard

/**
 * Draws either the painter-based item (variant 0) or the training type card.
 */
class MyTrainingTypeContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val content: Any,
    private val textResId: Int,
    private val value: Any?,
    private val colorValue: Color,
    private val onClick: () -> Unit,
    private val variant: Int
) {
    @Composable
    fun render() {
        // Variant 0 needs content to be a Painter and value an Int or null. Any other variant
        // needs a MyTrainingType and a String or null. A mismatched content or non-null value
        // fails the unchecked as cast with a ClassCastException during composition.
        when (variant) {
            0 -> {
                q(
                    modifier,
                    title,
                    subtitle,
                    content as Painter,
                    textResId,
                    value as Int?,
                    colorValue,
                    onClick
                )
            }

            else -> {
                MyTrainingTypeCard(
                    modifier,
                    title,
                    subtitle,
                    content as MyTrainingType,
                    textResId,
                    value as String?,
                    colorValue,
                    onClick
                )
            }
        }
    }
}
