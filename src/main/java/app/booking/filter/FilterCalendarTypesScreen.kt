/*
 * Draws the filter screen from the activity's filter StateFlow. Each change of a check box
 * publishes a new filter, which recomposes the screen through collectAsState. Apply reads the
 * pairs built in the latest composition and hands on the ids of the checked ones.
 */
package app.booking.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.assistants.FilterCalendarTypes
import com.zalnerix.R
import com.zalnerix.booking.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/**
 * The filter screen of the timetable: the day's groups and activities, each with a check box (the
 * activity's CalendarFilterViewModel publishes the choice); Apply hands the checked group ids and activity
 * ids to onClose.
 */
@Composable
fun FilterCalendarTypesContent(onClose: (ArrayList<Int>, ArrayList<Int>) -> Unit) {
    // The composition must be hosted by FilterCalendarTypesActivity, or this cast throws
    // ClassCastException.
    val viewModel = (LocalContext.current as FilterCalendarTypesActivity).getViewModel()
    val filter by viewModel.filter.collectAsState()
    val state = filter as FilterCalendarTypes
    // Each map is flattened to (item, checked) pairs sorted by id, so the rows keep a stable order
    // whatever the map's order; ids 7, 2 and 5 show as 2, 5, 7.
    val groups = (state.groupsSelected as Map<*, *>).entries.map { it.key as CalendarBookingType to it.value as Boolean }.sortedBy { it.first.id }
    val activities = (state.activitiesSelected as Map<*, *>).entries.map { it.key as ActivityFilterType to it.value as Boolean }.sortedBy { it.first.id }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.title_filter_calendar_types))
        LazyColumn(Modifier.weight(1f)) {
            // toggleable passes the new checked state as it, and that value replaces the group's
            // entry.
            items(groups) { (group, checked) ->
                Row(Modifier.toggleable(checked) {
                    // A new map each time, so the published filter differs from the last one.
                    viewModel.groupsSelected = HashMap(viewModel.groupsSelected).apply { put(group, it) }
                    // Republishing emits the new filter, and collectAsState then recomposes the
                    // list with the new check marks.
                    viewModel.publishFilter()
                }) {
                    Checkbox(checked, null)
                    Text(group.name)
                }
            }
            items(activities) { (activity, checked) ->
                Row(Modifier.toggleable(checked) {
                    // Activities follow the same copy-then-publish steps as groups.
                    viewModel.activitiesSelected = HashMap(viewModel.activitiesSelected).apply { put(activity, it) }
                    viewModel.publishFilter()
                }) {
                    Checkbox(checked, null)
                    Text(activity.name)
                }
            }
        }
        // Only pairs marked true are kept. Groups {2: true, 5: false} give [2], and nothing
        // checked gives empty lists.
        Button(onClick = {
            onClose(ArrayList(groups.filter { it.second }.map { it.first.id }), ArrayList(activities.filter { it.second }.map { it.first.id }))
        }) {
            Text(stringResource(R.string.filter_apply))
        }
    }
}
