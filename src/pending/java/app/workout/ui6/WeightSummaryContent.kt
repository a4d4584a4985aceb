/*
 * Draws one selectable item with ConstraintLayout: an image on top, an icon pinned to its top-end
 * corner, and a title and subtitle below. The selected flag only changes the icon's alpha, and
 * items and variant are passed straight to ItemImage.
 */
package app.workout.ui6

import S0.D_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.c_2
import components.ItemImage
import icons.EventLogger
import images.AspectRatioOption

class WeightSummaryContent {

    @Composable
    fun Render(selected: Boolean, firstLabel: String, secondLabel: String, items: Any, variant: AspectRatioOption) {
        ConstraintLayout {
            // Each of the four references must be bound once by constrainAs below. Both text
            // blocks chain off the image and the icon.
            val (imageRef, titleRef, subtitleRef, iconRef) = createRefs()

            ItemImage(
                Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                items,
                variant,
            )

            // The icon keeps its place in the layout and is only visible while selected.
            Icon(
                EventLogger.selectedIcon(),
                null,
                Modifier
                    .constrainAs(iconRef) {
                        // Linking to the image's top and end overlays the icon on the image's
                        // corner rather than reserving a column beside it.
                        top.linkTo(imageRef.top)
                        end.linkTo(imageRef.end)
                    }
                    .alpha(if (selected) 1f else 0f)
                    .size(16.dp),
                colorResource(2131100468),
            )

            Text(
                text = firstLabel,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.start)
                    end.linkTo(iconRef.end)
                    // fillToConstraints makes the title span from the image's start to the icon's
                    // end, and the icon's end matches the image's end. The two-line ellipsis
                    // therefore applies within the image width.
                    width = Dimension.fillToConstraints
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = c_2.u().copy(color = colorResource(2131100468), fontWeight = D_2.N),
            )

            Text(
                text = secondLabel,
                modifier = Modifier.constrainAs(subtitleRef) {
                    // The subtitle is constrained only at top and start, so unlike the title its
                    // width is not bounded by the image.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = c_2.L().copy(color = colorResource(2131100468), fontWeight = D_2.N),
            )
        }
    }
}
