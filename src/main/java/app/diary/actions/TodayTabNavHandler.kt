/*
 * Routes today-tab navigation events from the owning fragment to screens or side actions. invoke
 * casts the event and its data to the diet or workout types chosen by mode, then picks a target by
 * enum ordinal. Each navigation target works through the fragment's navController and first checks
 * the current destination, so an event fired where the route does not exist is dropped.
 */
package app.diary.actions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.home.viewmodel.DietNavAction
import app.home.viewmodel.WorkoutNavAction
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.diary.ui.MainDiaryFragment
import java.io.Serializable

/**
 * Handles the navigation actions of the today tab: mode 0 handles diet actions,
 * any other mode handles workout actions.
 */
class TodayTabNavHandler(
    private val fragment: MainDiaryFragment,
    private val mode: Int,
) : (Any, Any?) -> Unit {

    override fun invoke(navAction: Any, data: Any?) {
        when (mode) {
            // A navAction or data of the wrong type for the mode throws ClassCastException here.
            0 -> onDietNavAction(navAction as DietNavAction, data as DietViewData?)
            else -> onWorkoutNavAction(navAction as WorkoutNavAction, data as WorkoutResumeData?)
        }
    }

    private fun onDietNavAction(dietNavActionInTodayTab: DietNavAction, diet: DietViewData?) {
        // Branches follow enum declaration order, so reordering the constants changes which branch
        // runs; ordinals 0 and 1 share a branch, and any other ordinal does nothing.
        when (dietNavActionInTodayTab.ordinal) {
            0, 1 -> navigateToDiet(diet)
            2 -> showNutritionalContact()
        }
    }

    private fun onWorkoutNavAction(
        workoutNavActionInTodayTab: WorkoutNavAction,
        workoutResume: WorkoutResumeData?,
    ) {
        when (workoutNavActionInTodayTab.ordinal) {
            0 -> navigateToWorkout()
            1 -> navigateToGymAccess()
            2 -> checkCenterPermissions()
        }
    }

    private fun navigateToGymAccess() {
        val navController = fragment.navController
        val destination = navController.currentDestination
        if (destination != null && destination.id == 2131362946) {
            navController.navigate(2131363071, null)
        }
    }

    private fun navigateToWorkout() {
        val navController = fragment.navController
        val bundle = Bundle()
        val destination = navController.currentDestination
        // Navigating with an action the current destination lacks would throw, so the check skips
        // the call instead.
        if (destination != null && destination.getAction(2131361914) != null) {
            navController.navigate(2131361914, bundle)
        }
    }

    private fun navigateToDiet(diet: DietViewData?) {
        val navController = fragment.navController
        val destination = navController.currentDestination
        if (destination != null && destination.getAction(2131361896) != null) {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DietViewData::class.java)) {
                // A null diet is still stored; if the type is neither Parcelable nor Serializable
                // the Bundle stays empty and navigation still runs.
                bundle.putParcelable("dietDay", diet)
            } else if (Serializable::class.java.isAssignableFrom(DietViewData::class.java)) {
                bundle.putSerializable("dietDay", diet as Serializable?)
            }
            navController.navigate(2131361896, bundle)
        }
    }

    private fun showNutritionalContact() = fragment.requireContext().sendBroadcast(
        Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT")
    )

    private fun checkCenterPermissions() = fragment.checkFacialRecognition()
}
