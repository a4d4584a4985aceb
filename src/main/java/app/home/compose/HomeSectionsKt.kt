/*
 * Composable builders for the home tab sections, plus one plain dispatcher for the two booking
 * actions. ShowHomeTabSection collects the diary view model's state and renders
 * HomeTabSectionContent with the caller's callbacks. It then navigates on any pending booking
 * confirmation and resets the state, and it passes isPrivateGym to the view model inside
 * ScreenEffect. The other builders shape their inputs (string resources, filtered buttons,
 * activity data) and hand them to HomeSection, HomeInfoSection, AlertCard or an options sheet.
 */
package app.home.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import diary.home.DiaryHomeUiState
import diary.home.DiaryHomeViewModel
import app.icebreaker2.InitIcebreakerContract
import app.ui4.ActivityLauncher
import com.zalnerix.R
import utils.CurveUtilsKt.OptionsSheet as TextInputHost
import effects.ScreenEffect
import org.koin.androidx.compose.koinViewModel

/**
 * viewModel defaults to the Koin-provided instance, so callers may pass their own.
 * navToBookingDiary is reached three ways: the launcher result, an item click, and a pending
 * confirmation in the state.
 */
@Composable
fun ShowHomeTabSection(
    section: HomeTabSection,
    isPrivateGym: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    showModalSheetContent: (ModalSheet?) -> Unit,
    onNavItemSchedule: (HomeCTAActionsModal) -> Unit,
    navToBookingDiary: (BookingConfirm?) -> Unit,
    navToBookingServices: () -> Unit,
    viewModel: DiaryHomeViewModel = koinViewModel()
) {

    /** -------- [VIEWMODEL - INIT] -------- */
    val contractBuyActivity = rememberLauncherForActivityResult(InitIcebreakerContract()) {
        // The icebreaker gives no booking back, so navToBookingDiary opens the booking timetable.
        val bookingConfirm = it as? BookingConfirm
        // Any launcher result that is not a BookingConfirm, including null, arrives here as null.
        navToBookingDiary(bookingConfirm)
    }

    // This keeps the State object rather than its value, so HomeTabSectionContent gets the State
    // to read itself. Reading uiState.value further down also makes this composable recompose when
    // the state changes.
    val uiState = viewModel.uiState.collectAsState()

    /** -------- [UI] -------- */
    ConstraintLayout(modifier = Modifier) {
        HomeTabSectionContent(
            diaryState = uiState,
            section = section,
            isDiaryMode = isPrivateGym,
            padding = backgroundColor.value.toLong(),
            backgroundColor = contentColor.value.toLong(),
            viewModel = viewModel,
            viewModelStateHolder = contractBuyActivity as ActivityLauncher,
            onDiaryClick = onNavItemSchedule,
            onFooterClick = navToBookingServices,
            onFilterClick = showModalSheetContent,
            onItemClick = navToBookingDiary
        )
    }

    // Consume the pending booking confirmation and reset the state
    val pendingBookingConfirm = uiState.value.bookingConfirm
    // The effect is keyed on the confirmation, so it restarts whenever that value changes. After
    // the reset below the key becomes null, and that restart does nothing.
    LaunchedEffect(pendingBookingConfirm) {
        if (pendingBookingConfirm != null) {
            navToBookingDiary(pendingBookingConfirm)
            // Without this reset, bookingConfirm stays non-null and the effect would navigate again
            // when the section re-enters composition. A fresh DiaryHomeUiState keeps only
            // diaryData, so any other state fields return to their defaults.
            viewModel.mutableState.value = DiaryHomeUiState(false, viewModel.diaryActivity, null, 5)
        }
    }

    // The current isPrivateGym is handed to the view model from ScreenEffect; when that block runs
    // is decided by ScreenEffect.
    ScreenEffect {
        viewModel.setPrivateGym(isPrivateGym)
    }
}

/**
 * Shows the buttons as a text list in the options sheet. Clicks go through a handler built from
 * the same items and callbacks.
 */
@Composable
fun ShowHomeButtons(
    items: List<HomeSectionElements.HomeButton>,
    backgroundColor: Long,
    contentColor: Long,
    onItemClick: (ModalSheet?) -> Unit,
    onScheduleClick: (HomeCTAActionsModal) -> Unit,
    onRefresh: () -> Unit,
) {
    // Title and subtitle are fixed string resources and do not depend on items.
    val title = stringResource(R.string.common_booking_diary_available_diary)
    val subtitle = stringResource(R.string.common_booking_custom_available_booking)
    // textItems has one entry per item, in the same order as the items list given to
    // HomeButtonClickHandler.
    val textItems = items.map { (it as HomeSectionElements.HomeButton).text }
    val onClickHandler = HomeButtonClickHandler(items, onItemClick, onScheduleClick, onRefresh)
    TextInputHost(null, title, subtitle, textItems, backgroundColor, contentColor, onClickHandler)
}

/**
 * Builds the diary booking section. The header button and the content both work from the same
 * filtered set of booking buttons.
 */
@Composable
fun ShowDiaryBookingSection(
    title : String,
    items: List<HomeSectionElements>,
    activityData: DiaryActivityData,
    subtitle: String,
    timeZone: TimeZoneData?,
    backgroundColor: Long,
    contentColor: Long,
    onActivityClick: (ActivityData) -> Unit,
    onThumbnailClick: (ModalSheet?) -> Unit,
    onBookClick: (HomeCTAActionsModal) -> Unit,
    navToBookingServices: () -> Unit
) {
    /** -------- [UI] -------- */
    val buttonList = items.filterIsInstance<HomeSectionElements.HomeButton>()
    // This keeps only the two booking actions. For example, a DIARY_BOOK_ACTIVITY button plus a
    // button with any other action leaves one button.
    val buttonListFiltered = buttonList.filter { it.action == HomeActions.DIARY_BOOK_SERVICES || it.action == HomeActions.DIARY_BOOK_ACTIVITY }

    Column(modifier = Modifier) {
        // This is true only when there is activity data and at least one booking button survived
        // the filter. If activityData is empty, it is false whatever the buttons are.
        val hasBoolBtn2State =
            !activityData.isEmpty() && buttonListFiltered.isNotEmpty()
        HomeSection(
            backgroundColor = backgroundColor,
            sectionTitle = title,
            labelButton = stringResource(R.string.common_home_diary_section_book_button),
            onLabelButtonClick = HomeButtonsActionLambda(
                buttonListFiltered,
                onThumbnailClick,
                onBookClick,
                navToBookingServices,
                backgroundColor,
                contentColor,
            ),
            hasBoolBtn2State
        ) {
            // items is passed unfiltered, next to the filtered bookingButtons, so the content
            // still sees every element type.
            DiaryActivityContent(
                items = items,
                activityData = activityData,
                bookingButtons = buttonListFiltered,
                subtitle = subtitle,
                timeZone = timeZone,
                onThumbnailClick = onThumbnailClick,
                onActivityClick = onActivityClick,
                onBookClick = onBookClick,
                navToBookingServices = navToBookingServices,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
            )
        }
    }
}

/**
 * Shows the activity alert under a section titled with the loading-reservations string, always
 * with an empty subtitle.
 */
@Composable
fun ShowDiaryInfo(
    activityData: DiaryActivityData,
    timeZone: TimeZoneData?,
    onClick: (ActivityData) -> Unit
) {
    Column(modifier = Modifier) {
        HomeInfoSection(
            sectionTitle = stringResource(R.string.bookings_services_loading_reservations),
        ) {
            HomeSectionsAlert(
                activityData = activityData,
                subtitle = "",
                timeZone = timeZone,
                onClick = onClick,
            )
        }
    }
}

/**
 * Same alert content as ShowDiaryInfo, but wrapped in AlertCard and using the caller's subtitle.
 */
@Composable
fun ShowDiaryAlert(
    activityData: DiaryActivityData,
    subtitle: String,
    timeZone: TimeZoneData?,
    onClick: (ActivityData) -> Unit
) {
    AlertCard {
        HomeSectionsAlert(activityData, subtitle, timeZone, onClick)
    }
}

/**
 * This is a plain function, not a composable, so it can be called straight from click lambdas.
 */
fun HandleHomeAction(
    actions: HomeActions?,
    onShowSheet: (HomeCTAActionsModal) -> Unit,
    navToBookingServices: () -> Unit
) {
    // A null action and any action other than the two booking ones do nothing. Booking an activity
    // opens the booking timetable (no activity given).
    when (actions) {
        HomeActions.DIARY_BOOK_ACTIVITY -> {
            onShowSheet(null)
        }
        HomeActions.DIARY_BOOK_SERVICES -> {
            navToBookingServices()
        }
        else -> {}
    }
}
