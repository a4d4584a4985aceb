/*
 * Lets the user pick which calendar groups and activities to filter on, from a FilterEntriesData
 * passed in the intent, and returns the choice as a RESULT_OK result. onCreate first sets the
 * Compose content, then fills the CalendarFilterViewModel's selection maps from the entries and
 * publishes them. The screen's onClose callback packs the selected groups and activities into the
 * result intent and finishes. A missing extra, or one with no groups and no activities, finishes
 * at once with no result set.
 */
package com.zalnerix.booking.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import app.assistants.CalendarFilterViewModel
import compat.ParcelableCompat
import lorleren.FilterEntriesData
import app.booking.filter.FilterCalendarTypesContent
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterCalendarTypesActivity : BaseComposeActivity() {

    private val viewModel by viewModel<CalendarFilterViewModel>()
    private var filterEntries: FilterEntriesData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterEntries = ParcelableCompat.getParcelableExtra(intent,
            "FILTER_ENTRIES_DATA",
            FilterEntriesData::class.java)

        // When both lists are null or empty there is nothing to choose from, so the activity
        // closes before any content is set.
        filterEntries?.let { entries ->
            if ((entries.groupsInDay == null || entries.groupsInDay.isEmpty()) &&
                (entries.activitiesInDay == null || entries.activitiesInDay.isEmpty()))
            {
                finish()
                return@let
            }

            setContent {
                FilterCalendarTypesContent(
                    onClose = { selectedGroups, selectedActivities ->
                        val result = Intent().apply {
                            putExtra(FilterEntriesData.INTENT_FILTER_CALENDAR_RESULT_KEY, selectedGroups)
                            putExtra(FilterEntriesData.INTENT_FILTER_ACTIVITY_RESULT_KEY, selectedActivities)
                        }
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                )
            }
        } ?: finish()

        filterEntries?.let { entries ->
            getViewModel().apply {
                // The map is cleared first so it holds only this intent's groups, since the view
                // model can outlive the activity.
                groupsSelected.clear()
                // A group maps to true only when its id is in filterTypeSelected.groupInSelected.
                // A null selection gives false, so with no earlier filter every group starts
                // unselected.
                entries.groupsInDay?.forEach { selectable ->
                    groupsSelected[selectable] = entries?.filterTypeSelected?.groupInSelected
                        ?.contains(selectable.id) ?: false
                }

                activitiesSelected.clear()
                // Activities follow the same rule against activityIdSelected.
                entries.activitiesInDay?.forEach { selectable ->
                    activitiesSelected[selectable] = entries?.filterTypeSelected?.activityIdSelected
                        ?.contains(selectable.id) ?: false
                }

                // Called only after both maps have been rebuilt.
                publishFilter()
            }
        } ?: finish()

    }

    @JvmName("viewModel") fun getViewModel() = viewModel

}
