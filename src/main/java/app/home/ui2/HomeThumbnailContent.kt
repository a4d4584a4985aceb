/*
 * Renders a Home thumbnail element as a ThumbnailCard with 16 dp horizontal padding, using the
 * thumbnail's image, title and subtitle.
 */
package app.home.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

@Composable
internal fun HomeThumbnailContent(
    thumbnail: HomeSectionElements.HomeThumbnail,
    isFirst: Boolean,
    onClick: (() -> Unit)?,
) {
    // onClick may be null and is passed to ThumbnailCard unchanged, along with the first-item
    // flag.
    ThumbnailCard(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        imageUrl = thumbnail.url,
        titleText = thumbnail.cardTitle,
        bodyText = thumbnail.cardSubtitle,
        onClick = onClick,
        isFirst = isFirst,
    )
}
