/*
 * Forwards all twelve arguments, unchanged and in order, to S.
 */
package app.workout.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.S

/**
 * Draws the exercise item card again with the given arguments.
 */
@Composable
fun ExerciseItemCardUpdate(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    primaryValue: String,
    fallbackValue: String,
    trailingText: String,
    painter: Painter,
    margins: Pair<Int?, Int?>?,
    startEnabled: Boolean,
    endEnabled: Boolean,
    showIcon: Boolean,
    onClick: () -> Unit
) {
    // Arguments go by position, so reordering parameters of the same type here, such as the three
    // Booleans, would still compile but swap their values.
    S(
        modifier,
        title,
        subtitle,
        primaryValue,
        fallbackValue,
        trailingText,
        painter,
        margins,
        startEnabled,
        endEnabled,
        showIcon,
        onClick
    )
}
