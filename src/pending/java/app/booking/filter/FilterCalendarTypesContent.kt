/*
 * Builds the calendar-type filter screen and applies checkbox toggles to its view model. Render
 * nests instances by tag: any unhandled tag wraps tag 3 in FilterComposables.Scaffold. Tag 3
 * builds a Material Scaffold whose top bar is tag 0, and whose bottom bar and body receive the
 * collected filter state and the settings colors. Tag 0 draws the toolbar above
 * FilterComposables.Body. Toggles arrive through invoke, which rewrites either the group map or
 * the activity map on the activity's view model and then calls publishFilter.
 */
package app.booking.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.booking.filterbars.FilterBottomBar
import app.booking.filterbars.FilterCalendarTypesBody
import app.ui.config.ToolbarConfig
import app.ui.components.FilterComposables
import com.bumptech.glide.e_2
import com.zalnerix.booking.R
import com.zalnerix.booking.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/**
 * Parts of the filter screen: 1 and 2 toggle a group or an activity,
 * 0 draws the toolbar, 3 the scaffold and any other value the themed screen.
 */
class FilterCalendarTypesContent : Function2<Boolean, Int, Unit> {
    val function: Int

    val activity: FilterCalendarTypesActivity

    constructor(activity: FilterCalendarTypesActivity, function: Int) : super() {
        this.function = function
        this.activity = activity
    }

    @Composable
    fun Render() {
        when (this.function) {
            0 -> Column {
                // The toolbar's action is a tag 0 FilterCalendarTypesResultAction, which finishes
                // the activity without setting a result.
                e_2.O(
                    ToolbarConfig(
                        stringResource(R.string.title_filter_calendar_types),
                        true,
                        FilterCalendarTypesResultAction(this.activity, 0),
                        backgroundColor = colorResource(R.color.colorPrimary)
                    ),
                    0
                )
                FilterComposables.Body()
            }
            3 -> {
                // Collecting the filter flow as state makes this branch recompose whenever the
                // view model emits a new filter. The same State object is shared by the bottom bar
                // and the body.
                val filterState = this.activity.viewModel.filter.collectAsState()
                val primaryColor = this.activity.viewModel.settingsRepository.colors.primary()
                val secondaryColor = this.activity.viewModel.settingsRepository.colors.secondary()
                val buttonTextColor = colorResource(R.color.colorPrimary)
                Scaffold(
                    topBar = { FilterCalendarTypesContent(this.activity, 0).Render() },
                    bottomBar = {
                        FilterBottomBar(this.activity, primaryColor, secondaryColor, filterState, 1).Render()
                    },
                    containerColor = buttonTextColor,
                    content = { padding ->
                        FilterCalendarTypesBody(primaryColor, filterState, this.activity, 1).Render(padding)
                    }
                )
            }
            else -> FilterComposables.Scaffold {
                FilterCalendarTypesContent(this.activity, 3).Render()
            }
        }
    }

    /**
     * Swaps the argument order: callers pass the checked flag first, but setChecked takes the id
     * first.
     */
    override fun invoke(isChecked: Boolean, id: Int) =
        this.setChecked(id, isChecked)

    fun setChecked(id: Int, isChecked: Boolean) = when (this.function) {
        1 -> {
            val filterViewModel = this.activity.viewModel
            // Copies every existing entry and replaces only the values whose key id matches. No
            // key is added, so an unknown id leaves the contents unchanged. Example: {group
            // 5=false, group 7=true} with id 5 and true becomes {5=true, 7=true}.
            val groupsSelected = HashMap<CalendarBookingType, Boolean>()
            for (entry in filterViewModel.groupsSelected.entries) {
                groupsSelected.put(
                    entry.key,
                    if (entry.key.id == id) isChecked else entry.value
                )
            }
            // A new map is assigned rather than the old one being mutated, and publishFilter runs
            // even when no value changed.
            filterViewModel.groupsSelected = groupsSelected
            filterViewModel.publishFilter()
        }
        else -> {
            // Any tag other than 1 edits the activity selections the same way, matching on
            // ActivityFilterType ids.
            val filterViewModel = this.activity.viewModel
            val activitiesSelected = HashMap<ActivityFilterType, Boolean>()
            for (entry in filterViewModel.activitiesSelected.entries) {
                activitiesSelected.put(
                    entry.key,
                    if (entry.key.id == id) isChecked else entry.value
                )
            }
            filterViewModel.activitiesSelected = activitiesSelected
            filterViewModel.publishFilter()
        }
    }
}
