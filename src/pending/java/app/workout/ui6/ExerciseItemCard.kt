package app.workout.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Exercise item card: a circular background with the image, the title, either the subtitle row
 * with the primary value or the fallback text, and an optional icon.
 */
@Composable
fun ExerciseItemCard(
    title: String,
    subtitle: String?,
    primaryValue: String,
    fallbackValue: String,
    startEnabled: Boolean,
    endEnabled: Boolean,
    margins: Pair<Int?, Int?>?,
    painter: Painter,
    showIcon: Boolean,
    trailingText: String
) {
    // The ConstraintLayout sizes itself to its content, so the card's size comes from the circle
    // and the texts linked around it. Every argument passes unchanged to ExerciseItemContent.
    ConstraintLayout {
        ExerciseItemContent(
            constraintScope = this,
            title = title,
            subtitle = subtitle,
            primaryValue = primaryValue,
            fallbackValue = fallbackValue,
            startEnabled = startEnabled,
            endEnabled = endEnabled,
            margins = margins,
            painter = painter,
            showIcon = showIcon,
            trailingText = trailingText
        )
    }
}
