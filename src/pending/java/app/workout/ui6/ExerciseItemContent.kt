/*
 * Lays out one exercise item in the caller's ConstraintLayout scope around a 108dp circle, centred
 * horizontally 36dp above the parent's bottom. The title sits above the circle. Beneath it goes
 * either a subtitle row followed by the primary value or, for a null or blank subtitle, the
 * fallback text. The image covers the circle's height through EdgeMarginConstraint and, being
 * emitted later, is drawn over the circles, as is the optional icon.
 */
package app.workout.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.L
import com.bumptech.glide.l0
import com.bumptech.glide.u
import icons.itemIcon

/**
 * Content of the exercise item card's constraint layout.
 */
@Composable
fun ExerciseItemContent(
    constraintScope: ConstraintLayoutScope,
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
    with(constraintScope) {
        // Destructuring creates eight references up front. The subtitle and primary references are
        // used only in the subtitle branch, the fallback reference only in the other branch, and
        // the icon reference only when showIcon is true, so unused ones constrain nothing.
        val (titleRef, subtitleRef, primaryRef, backgroundRef, accentRef, fallbackRef, imageRef, iconRef) =
            createRefs()
        Box(
            modifier = Modifier
                .constrainAs(backgroundRef, ConstraintAlignment.SPAN_WITH_BOTTOM_36)
                .size(108.dp)
                .background(colorResource(2131099871), CircleShape)
        )
        // Linked to all four edges of the background with filling width and height, this circle
        // takes exactly the background's 108dp bounds and is drawn over it.
        Box(
            modifier = Modifier
                .constrainAs(accentRef) {
                    linkTo(backgroundRef.start, backgroundRef.top, backgroundRef.end, backgroundRef.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(colorResource(2131100468), CircleShape)
        )
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(backgroundRef.start)
                // Linking the bottom to the circle's top places the title just above the circle,
                // so a second line extends it upward.
                bottom.linkTo(backgroundRef.top)
            },
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = L().copy(color = colorResource(2131099876), fontWeight = FontWeight.Bold)
        )
        if (subtitle != null && !subtitle.isBlank()) {
            Row(
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(backgroundRef.start)
                    top.linkTo(backgroundRef.bottom)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = subtitle,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = L().copy(color = colorResource(2131099876), fontWeight = FontWeight.Bold)
                )
                // The leading space keeps the trailing text apart from the subtitle within the
                // same row.
                Text(
                    text = " $trailingText",
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = l0().copy(color = colorResource(2131099876), fontWeight = FontWeight.Bold)
                )
            }
            Text(
                text = primaryValue,
                modifier = Modifier.constrainAs(primaryRef) {
                    start.linkTo(backgroundRef.start)
                    // The primary value hangs from the subtitle row's bottom, so it is only shown
                    // together with that row.
                    top.linkTo(subtitleRef.bottom)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = u().copy(color = colorResource(2131099874))
            )
        } else {
            Text(
                text = fallbackValue,
                modifier = Modifier.constrainAs(fallbackRef) {
                    // The fallback takes the subtitle's place directly under the circle and may
                    // wrap to two lines.
                    start.linkTo(backgroundRef.start)
                    top.linkTo(backgroundRef.bottom)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = u().copy(color = colorResource(2131099874))
            )
        }
        // Keyed on every constructor argument, so a new EdgeMarginConstraint is built only when
        // one changes. startEnabled is passed as skipStart and endEnabled as skipEnd, so true
        // drops that side's link to the parent.
        val imageConstraints = remember(startEnabled, endEnabled, backgroundRef, margins) {
            EdgeMarginConstraint(startEnabled, endEnabled, backgroundRef, margins)
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.constrainAs(imageRef, imageConstraints)
        )
        if (showIcon) {
            // START_ALIGNED_16 pins the 16dp icon to the parent's bottom start corner, 16dp in
            // from each edge.
            Icon(
                imageVector = itemIcon(),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef, ConstraintAlignment.START_ALIGNED_16)
                    .size(16.dp),
                tint = colorResource(2131099873)
            )
        }
    }
}
