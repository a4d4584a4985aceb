/*
 * Ends the filter activity in one of three ways, chosen by the tag given at construction. The two
 * non-cancel paths put a FilterTypeSelected under IDS_SELECTED_KEY, set result code -1
 * (Activity.RESULT_OK) and then finish, so the result is in place before the activity closes.
 */
package app.booking.filter

import android.content.Intent
import com.zalnerix.booking.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

/**
 * Closes the filter screen: 0 cancels, 1 returns an empty selection,
 * any other value returns the ids of the checked groups and activities.
 */
class FilterCalendarTypesResultAction : Function0<Unit> {
    val function: Int

    val activity: FilterCalendarTypesActivity

    constructor(activity: FilterCalendarTypesActivity, function: Int) : super() {
        this.function = function
        this.activity = activity
    }

    override fun invoke() = when (this.function) {
        0 -> {
            // Finishing without setResult leaves the caller with the default canceled result.
            this.activity.finish()
        }
        1 -> {
            val intent = Intent()
            // Uses FilterTypeSelected's no-argument constructor and ignores the view model's
            // current selections.
            intent.putExtra("IDS_SELECTED_KEY", FilterTypeSelected())
            this.activity.setResult(-1, intent)
            this.activity.finish()
        }
        else -> {
            val intent = Intent()
            val filterViewModel = this.activity.viewModel
            val groupsSelected = filterViewModel.groupsSelected
            val activitiesSelected = filterViewModel.activitiesSelected
            // Keeps only entries whose value is true, and the LinkedHashMap preserves the source
            // map's iteration order for the id list. Example: groups {A id 3=true, B id 4=false}
            // yield groupIds [3].
            val checkedGroups = LinkedHashMap<CalendarBookingType, Boolean>()
            for (entry in groupsSelected.entries) {
                if (entry.value) {
                    checkedGroups.put(entry.key, entry.value)
                }
            }
            val groupIds = ArrayList<Int>(checkedGroups.size)
            for (entry in checkedGroups.entries) {
                groupIds.add(entry.key.id)
            }
            // Activities are filtered the same way; an empty or all-false map gives an empty list
            // rather than null.
            val checkedActivities = LinkedHashMap<ActivityFilterType, Boolean>()
            for (entry in activitiesSelected.entries) {
                if (entry.value) {
                    checkedActivities.put(entry.key, entry.value)
                }
            }
            val activityIds = ArrayList<Int>(checkedActivities.size)
            for (entry in checkedActivities.entries) {
                activityIds.add(entry.key.id)
            }
            intent.putExtra(
                "IDS_SELECTED_KEY",
                FilterTypeSelected(groupIds, activityIds)
            )
            this.activity.setResult(-1, intent)
            this.activity.finish()
        }
    }
}
