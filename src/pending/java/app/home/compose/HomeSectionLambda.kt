/*
 * Replays one of several home section composables when Compose invokes the object with a Composer,
 * and draws an image header for a section. HomeSectionLambda keeps its arguments as untyped fields
 * and casts them back to the parameter types of the composable that kind selects. The caller must
 * therefore store values whose runtime types match that branch, or a ClassCastException is thrown.
 * The field names do not fix a role: content, label, target and callback move to different
 * positions and types from branch to branch. SectionImageHeader anchors a cropped 16:9 image at
 * the top and adds a title row under it only when a title is given.
 */
package app.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cards.CardModel
import center.HomeTabState
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import components.ShowBottomButtons
import components.ShowCardSection
import components.ShowTitledButtons
import images.ImageAspectRatio
import media.RemoteImage
import media.ShowDiaryInfoSection
import pages.PageModel
import panels.ShowPanel
import screens.ShowPrimaryButton
import sections.SectionModel
import theme.bodyTextStyle

// Restart lambda: re-invokes the composable selected by [kind] with its captured arguments.
class HomeSectionLambda(
    val kind: Int,
    val content: Any?,
    val changed: Int,
    val target: Any?,
    val label: Any?,
    val callback: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The casts to function and generic list types are unchecked: at runtime only the raw type is
     * verified, so a callback with the wrong parameter type fails later, when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // This ORs 1 into the stored changed flags and adjusts them with updateChangedFlags; the
        // resulting value goes to whichever branch runs.
        val changedValue = updateChangedFlags(changed or 1)
        // Kinds 0, 1, 3, 4, 5 and 6 each select a branch. Any other value, for example 2 or -1,
        // falls through to the titled buttons branch.
        when (kind) {
            // For kind 0, content is the activity data, label is a String, target is the time zone
            // and callback is the one-argument click handler.
            0 -> ShowDiaryAlert(
                content as DiaryActivityData,
                label as String,
                target as TimeZoneData,
                callback as (Any?) -> Unit,
                composer,
                changedValue,
            )

            // For kind 1, label holds a no-argument callback, while callback and target hold
            // one-argument callbacks.
            1 -> ShowCardSection(
                content as CardModel,
                label as () -> Unit,
                callback as (Any?) -> Unit,
                target as (Any?) -> Unit,
                composer,
                changedValue,
            )

            // For kind 3, all three function fields must hold one-argument callbacks.
            3 -> ShowDiaryInfoSection(
                content as SectionModel,
                callback as (Any?) -> Unit,
                label as (Any?) -> Unit,
                target as (Any?) -> Unit,
                composer,
                changedValue,
            )

            // For kind 4, content must be a HomeTabState; label and target are no-argument
            // callbacks, and callback takes one argument.
            4 -> ShowPrimaryButton(
                content as HomeTabState,
                label as () -> Unit,
                target as () -> Unit,
                callback as (Any?) -> Unit,
                composer,
                changedValue,
            )

            // For kind 5, content only has to be some List, because element types are not checked;
            // label is the String title.
            5 -> ShowBottomButtons(
                label as String,
                content as List<Nothing>,
                target as () -> Unit,
                callback as (Any?) -> Unit,
                composer,
                changedValue,
            )

            // For kind 6, label holds the HomeTabState rather than text, and both target and
            // callback are no-argument callbacks.
            6 -> ShowPanel(
                content as PageModel,
                label as HomeTabState,
                target as () -> Unit,
                callback as () -> Unit,
                composer,
                changedValue,
            )

            else -> ShowTitledButtons(
                label as String,
                content as String,
                target as List<Nothing>,
                callback as (Any?) -> Unit,
                composer,
                changedValue,
            )
        }
    }
}

// Section image with an optional title row (colored dot and single-line text) below it.
@Composable
fun ConstraintLayoutScope.SectionImageHeader(image: Any?, title: String?) {
    val (imageRef, titleRef) = createRefs()
    // The image is pinned to the parent's top with a fixed 16:9 ratio. Crop fills that box and
    // trims any overflow, so tall or wide sources keep the same header height.
    RemoteImage(
        Modifier.constrainAs(imageRef) { top.linkTo(parent.top) },
        image,
        ImageAspectRatio.ASPECT_16_9,
        ContentScale.Crop,
        null,
        null,
    )
    // With a null title, only the image is laid out.
    if (title != null) {
        Row(
            Modifier.constrainAs(titleRef) { top.linkTo(imageRef.bottom) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An 8dp filled circle acts as the marker in front of the text and is vertically
            // centered with it by the row.
            Box(Modifier.size(8.dp).background(colorResource(2131099754), CircleShape))
            // Long titles are cut to one line with an ellipsis. The end padding of 16dp keeps the
            // text off the trailing edge even though the text fills the width.
            Text(
                title,
                Modifier.fillMaxWidth().padding(start = 4.dp, end = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bodyTextStyle().copy(color = colorResource(2131100468), fontWeight = FontWeight.Bold),
            )
        }
    }
}
