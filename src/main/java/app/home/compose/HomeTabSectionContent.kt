/*
 * Lays out the home tab inside a ConstraintLayout: a full-width column pinned to the parent's top
 * shows either the diary activity info or the booking section, and an 8dp spacer always follows
 * it. Both branches read one snapshot of DiaryHomeUiState and send item clicks through the view
 * model together with the caller's callbacks. A second reference lets the loading overlay be
 * centered on the column, wherever the column ends up.
 */
package app.home.compose

import app.ui4.ActivityLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import diary.home.DiaryHomeUiState
import diary.home.DiaryHomeViewModel
import components.LoadingIndicator

// Home tab content: the diary info or the booking section in a column, with a loading overlay when not in diary mode.
@Composable
fun ConstraintLayoutScope.HomeTabSectionContent(
    diaryState: State<DiaryHomeUiState>,
    isDiaryMode: Boolean,
    viewModel: DiaryHomeViewModel,
    section: HomeTabSection,
    padding: Long,
    backgroundColor: Long,
    onDiaryClick: (DiaryAlert) -> Unit,
    onItemClick: (DynamicButtonData) -> Unit,
    onFooterClick: () -> Unit,
    viewModelStateHolder: ActivityLauncher,
    onFilterClick: (DiaryHomeEvent) -> Unit,
) {
    // Reading State.value during composition subscribes this composable, so each new
    // DiaryHomeUiState recomposes the whole section from this one snapshot.
    val state = diaryState.value
    // The overlay is constrained to the column's center, so it needs its own reference rather than
    // a link to the parent.
    val (columnRef, loadingRef) = createRefs()
    Column(Modifier.constrainAs(columnRef) { top.linkTo(parent.top) }.fillMaxWidth()) {
        if (isDiaryMode) {
            // When data is null or empty, the diary branch draws nothing and the column holds only
            // the spacer; the elvis fallback below is then only a type default.
            if (!state.data.isNullOrEmpty()) {
                ShowDiaryInfo(
                    activityData = state.data ?: DiaryActivityData(),
                    timeZone = viewModel.settingsRepository.getTimeZone(),
                    onClick = { viewModel.onDiaryItemSelected(it, onDiaryClick) }
                )
            }
        } else {
            // Missing values get defaults so the section still renders before data arrives: a null
            // name becomes an empty title and null data becomes an empty DiaryActivityData. The
            // time zone and subtitle date are read from the settings repository on every
            // recomposition.
            ShowDiaryBookingSection(
                title = section.name ?: "",
                items = section.elements,
                activityData = state.data ?: DiaryActivityData(),
                timeZone = viewModel.settingsRepository.getTimeZone(),
                subtitle = viewModel.settingsRepository.getRegionalConfiguration().date,
                backgroundColor = padding,
                contentColor = backgroundColor,
                onBookClick = onItemClick,
                onActivityClick = { viewModel.onDiaryItemSelected(it, onDiaryClick) },
                onThumbnailClick = { viewModel.onFilterSelected(it, viewModelStateHolder, onFilterClick) },
                navToBookingServices = onFooterClick
            )
        }

        // Because the spacer sits outside the branches, the column is at least 8dp tall even when
        // the diary branch draws nothing.
        Spacer(Modifier.height(8.dp))
    }
    // The overlay is emitted after the column, so it is drawn on top of it; in diary mode no
    // overlay appears even while loading is true.
    if (state.loading && !isDiaryMode) {
        LoadingIndicator(
            Modifier.constrainAs(loadingRef) { centerTo(columnRef) }
                .background(colorResource(2131100468), RectangleShape),
            padding
        )
    }
}
