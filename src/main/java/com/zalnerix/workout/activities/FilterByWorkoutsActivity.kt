/*
 * Lets the member pick workout filters and returns the choice to the caller. An incoming
 * FILTER_CONFIG extra seeds the view model before the screen is set. Screen actions toggle, reset
 * or apply the filters in the view model. Applying returns filterChildrenState under the same
 * FILTER_CONFIG key with RESULT_OK and closes the activity. The filters themselves are loaded in
 * the view model's scope after the content is set.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import extensions.getExtraCompat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import workoutviewmodels.FilterByWorkoutsViewModel

class FilterByWorkoutsActivity : BaseActivity() {

    val viewModel: FilterByWorkoutsViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra, the view model keeps its own defaults. With it, the group chip is
        // marked selected when at least one filter is already selected; for example, two selected
        // filters give true, and none give false.
        intent.getExtraCompat("FILTER_CONFIG", FilterConfigData::class.java)?.let {
            viewModel.run {
                workoutsFilterConfigData = it
                isGroupChipSelected.set(!it.filterSelected.isEmpty())
            }
        }

        setContent {
            FilterByWorkoutsScreen(
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                actionsScreen = {
                    when (it) {
                        is WorkoutFilterActions.OnChangeMode -> {
                            viewModel.changeWorkoutModeExpanded()
                        }

                        is WorkoutFilterActions.OnFilterSelected -> {
                            viewModel.clickWorkoutFilterOutside(it.filteritem)
                        }

                        is WorkoutFilterActions.OnClickFilterSelected -> {
                            viewModel.clickWorkoutFilterInside(it.filteritem)
                        }

                        WorkoutFilterActions.ClickResetFilter -> {
                            viewModel.cleanWorkoutFilter()
                        }

                        WorkoutFilterActions.OnApplyFilterSelected -> {
                            // Only this path sets a result. Leaving by back press sets none, so
                            // the caller gets RESULT_CANCELED.
                            setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("FILTER_CONFIG",viewModel.filterChildrenState)
                                }
                            )
                            finish()
                        }
                    }
                }
            )
        }

        // The string is read on the main thread before the coroutine starts and is passed as-is to
        // loadWorkoutFilters.
        val string = getString(2131952445)
        viewModel.viewModelScope.launch {
            viewModel.loadWorkoutFilters(string)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
