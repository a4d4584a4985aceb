package app.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A home section: its title and a label button (enabled as given) on backgroundColor (a packed Color
 * value), then its content.
 */
@Composable
fun HomeSection(
    backgroundColor: Long,
    sectionTitle: String,
    labelButton: String,
    onLabelButtonClick: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit
) = Column(Modifier.fillMaxWidth().background(Color(backgroundColor.toULong())).padding(vertical = 8.dp)) {
    Row(Modifier.padding(horizontal = 16.dp)) {
        Text(sectionTitle, Modifier.weight(1f))
        TextButton(onClick = onLabelButtonClick, enabled = enabled) { Text(labelButton) }
    }
    content()
}

/** A home section with only its title above its content. */
@Composable
fun HomeInfoSection(sectionTitle: String, content: @Composable () -> Unit) = Column(Modifier.fillMaxWidth()) {
    Text(sectionTitle, Modifier.padding(16.dp))
    content()
}

/** A card around the diary alert. */
@Composable
fun AlertCard(content: @Composable () -> Unit) = Card(Modifier.fillMaxWidth().padding(16.dp)) { content() }

/**
 * The member's diary activities, one row each: the time in the centre's time zone, the date in the
 * given pattern (none when blank), the name and, for a wait-list place, the wait text; a tap hands the
 * activity to onClick. Dates come in UTC (a trailing Z is read past).
 */
@Composable
fun HomeSectionsAlert(
    activityData: DiaryActivityData,
    subtitle: String,
    timeZone: TimeZoneData?,
    onClick: (ActivityData) -> Unit
) = Column {
    val zone = timeZone?.getTimeZoneByIana() ?: TimeZone.getDefault()
    val waitList = stringResource(R.string.text_wait_list)
    activityData.forEach { item ->
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { this.timeZone = TimeZone.getTimeZone("UTC") }
        val date = runCatching { parser.parse(item.date) }.getOrNull()
        fun format(pattern: String) = date?.let { SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = zone }.format(it) }
        Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(listOfNotNull(format("HH:mm"), subtitle.takeIf { it.isNotBlank() }?.let(::format)).joinToString(" · "))
            Text(item.name)
            if (item.action == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id) {
                Text(item.orderBookingWaitText ?: waitList)
            }
        }
    }
}

/** The booking section's body: its thumbnails, or the diary when the member has activities. */
@Composable
fun DiaryActivityContent(
    items: List<HomeSectionElements>,
    activityData: DiaryActivityData,
    bookingButtons: List<HomeSectionElements.HomeButton>,
    subtitle: String,
    timeZone: TimeZoneData?,
    onThumbnailClick: (ModalSheet?) -> Unit,
    onActivityClick: (ActivityData) -> Unit,
    onBookClick: (HomeCTAActionsModal) -> Unit,
    navToBookingServices: () -> Unit,
    backgroundColor: Long,
    contentColor: Long
) = HomeSectionElementsContent(
    items, activityData, bookingButtons, subtitle, timeZone, onActivityClick, onThumbnailClick, onBookClick,
    navToBookingServices, backgroundColor, contentColor
)()
