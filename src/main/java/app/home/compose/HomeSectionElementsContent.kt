/*
 * Composes one home section from its element list. Only thumbnail elements produce output; every
 * other element kind is skipped. For each thumbnail, empty diary data gives a card with the
 * thumbnail's image and texts, and the card's tap action is a HomeThumbnailActionLambda over the
 * buttons. Non-empty diary data gives ShowDiaryInfo instead. The colours and the thumbnail
 * callbacks are used only to build that tap action.
 */
package app.home.compose

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.cards.CardThumbnail
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeSectionElementsContent(
    private val elements: List<HomeSectionElements>,
    private val activityData: DiaryActivityData,
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val dateFormat: String,
    private val timeZone: TimeZoneData?,
    private val onActivityClick: (ActivityData) -> Unit,
    private val onThumbnailClick: (content: (@Composable () -> Unit)?) -> Unit,
    private val onThumbnailAction: (bundle: Bundle?) -> Unit,
    private val onRefresh: () -> Unit,
    private val backgroundColor: Long,
    private val contentColor: Long
) {
    @Composable
    operator fun invoke() {
        for (element in elements) {
            if (element is HomeSectionElements.HomeThumbnail) {
                // The diary check runs once per thumbnail, so a list with two thumbnails and diary
                // data draws the diary info twice.
                if (activityData.isEmpty()) {
                    // With no buttons the card is disabled. Its action would find no first button
                    // and do nothing anyway.
                    CardThumbnail(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        url = element.url,
                        title = element.cardTitle,
                        subtitle = element.cardSubtitle,
                        onAction = HomeThumbnailActionLambda(
                            buttons,
                            onThumbnailClick,
                            onThumbnailAction,
                            onRefresh,
                            backgroundColor,
                            contentColor
                        ),
                        enabled = buttons.isNotEmpty()
                    )
                } else {
                    ShowDiaryInfo(
                        activityData,
                        timeZone,
                        onActivityClick
                    )
                }
            }
        }
    }
}
