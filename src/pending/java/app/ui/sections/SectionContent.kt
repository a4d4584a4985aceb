/*
 * Lays out a section screen inside a Scaffold whose bottom bar comes from the caller, picking one
 * of two layouts by whether items is empty. With items, rendering is handed to sectionItems inside
 * a LazyColumn. With none, a fixed Column stacks the toolbar, then either a header image with
 * title block or a plain title, then a centred empty-state icon and message. Both branches apply
 * the Scaffold's padding values.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.K
import com.bumptech.glide.S
import com.bumptech.glide.l0
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import header.SectionHeaderData
import headers.SectionHeader
import imageratio.ImageRatio
import images.RatioImage
import selection.SelectedItem
import widgets.SectionToolbar
import widgets.TitleSubtitle

/**
 * settings, isListEditable, onItemClick, onItemEdit, onItemDelete and onItemAction are read only
 * when items is non-empty; the empty layout never uses them.
 */
@Composable
fun SectionContent(
    toolbarColor: Color,
    title: String,
    settings: RegionalConfigurationDataSettings,
    onBackClick: () -> Unit,
    defaultImageUrl: String,
    headerTitle: String?,
    isFirstActionVisible: Boolean,
    isSecondActionVisible: Boolean,
    isEditing: Boolean,
    isHeaderExpanded: Boolean,
    items: List<Any>,
    isListEditable: Boolean,
    onHeaderAction: (Any) -> Unit,
    selectedItem: SelectedItem?,
    onItemClick: (Any) -> Unit,
    bottomBar: @Composable () -> Unit,
    onItemAction: (Any, Any, Any) -> Unit,
    header: SectionHeaderData?,
    onItemEdit: (Any) -> Unit,
    onItemDelete: (Any) -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit
) {
    // paddingValues reserves room for the bottom bar, which is why each branch pads its root by
    // it.
    Scaffold(bottomBar = bottomBar) { paddingValues ->
        if (items.isEmpty()) {
            // Filling the whole size lets the nested empty-state Column at the end take the height
            // left after the toolbar and header.
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // Resolved in this Column's scope and captured by the content lambda below, which
                // passes it to SectionToolbar as its tint.
                val toolbarTint = colorResource(2131100468)
                // SectionToolbar gets the same title, back and action callbacks and visibility
                // flags that the non-empty branch passes to sectionItems.
                S(
                    content = {
                        SectionToolbar(
                            title = title,
                            onBackClick = onBackClick,
                            onSecondAction = onSecondAction,
                            onThirdAction = onThirdAction,
                            isFirstActionVisible = isFirstActionVisible,
                            isSecondActionVisible = isSecondActionVisible,
                            tint = toolbarTint
                        )
                    },
                    backgroundColor = toolbarColor
                )
                // A non-null header shows an image and title block; a null header shows only a
                // text title.
                if (header != null) {
                    // Read once into a local so the blank check and the url chosen below use the
                    // same value.
                    val imageUrl = header.imageUrl
                    RatioImage(
                        modifier = Modifier.fillMaxWidth(),
                        // Falls back to the default image when the header has none
                        url = if (imageUrl.isNullOrBlank()) defaultImageUrl else imageUrl,
                        ratio = ImageRatio.ASPECT_16_8,
                        contentScale = ContentScale.Crop,
                        contentDescription = ""
                    )
                    Row {
                        // The header action shows only when not editing and nothing is selected;
                        // e.g. isEditing false with selectedItem null shows it, while isEditing
                        // true or any non-null selection hides it.
                        SectionHeader(
                            titles = TitleSubtitle(header.title, header.subtitle),
                            isActionVisible = !isEditing && selectedItem == null,
                            isExpanded = isHeaderExpanded,
                            onAction = onHeaderAction,
                            color = toolbarColor
                        )
                    }
                } else {
                    // Only null triggers the fallback to title, so an empty headerTitle is shown
                    // as is.
                    Text(
                        text = headerTitle ?: title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                        style = K()
                    )
                }
                // Centred on both axes within the remaining space, so the icon and message sit in
                // the middle of the area below the title.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The empty contentDescription gives the icon no spoken label, and its tint
                    // uses the same colour resource as the message text below.
                    Icon(
                        painter = painterResource(2131231276),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        tint = colorResource(2131099696)
                    )
                    Spacer(Modifier.height(16.dp))
                    // The copy overrides only colour and alignment and keeps the rest of the base
                    // style; centred alignment keeps wrapped lines centred within the 16dp side
                    // padding.
                    Text(
                        text = stringResource(2131952981),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = l0().copy(
                            color = colorResource(2131099696),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        } else {
            // Padding alone, without a size modifier, still keeps the last list entries clear of
            // the bottom bar.
            LazyColumn(modifier = Modifier.padding(paddingValues)) {
                // Receives every parameter of SectionContent except bottomBar, which the Scaffold
                // already places.
                sectionItems(
                    toolbarColor = toolbarColor,
                    settings = settings,
                    selectedItem = selectedItem,
                    header = header,
                    title = title,
                    defaultImageUrl = defaultImageUrl,
                    headerTitle = headerTitle,
                    items = items,
                    onBackClick = onBackClick,
                    onSecondAction = onSecondAction,
                    onThirdAction = onThirdAction,
                    onHeaderAction = onHeaderAction,
                    onItemClick = onItemClick,
                    onItemEdit = onItemEdit,
                    onItemDelete = onItemDelete,
                    onItemAction = onItemAction,
                    isFirstActionVisible = isFirstActionVisible,
                    isSecondActionVisible = isSecondActionVisible,
                    isEditing = isEditing,
                    isHeaderExpanded = isHeaderExpanded,
                    isListEditable = isListEditable
                )
            }
        }
    }
}
