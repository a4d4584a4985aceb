package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.tasks.ui.MultiActionCallback
import app.workout.ui5.WorkoutScreenUtils
import base.BaseActivity
import core.navigation.actions.NavigationAction
import ui.components.AppTheme
import util.ExerciseOption
import workout.navigation.ExerciseDetailsContent
import workout.navigation.ExerciseNavRoutes

/**
 * Picks exercises of the centre's exercise bank to add to or replace in a workout (WorkoutScreenUtils.ExerciseBankRoute,
 * on the category of the replaced exercise's type, REPLACE_EXERCISE_WITH_TYPE); it returns them under
 * ADD_EXERCISES_KEY with RESULT_OK (MultiActionCallback kind 19). An exercise's info opens its details.
 */
class AddOrReplaceWorkoutExercisesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val option = ExerciseOption.of(intent.getIntExtra("REPLACE_EXERCISE_WITH_TYPE", -1))
        val onResult = MultiActionCallback(19, this)
        setContent {
            AppTheme {
                val navigator = rememberNavController()
                NavHost(navigator, ExerciseNavRoutes.bank) {
                    composable(ExerciseNavRoutes.bank) {
                        WorkoutScreenUtils.ExerciseBankRoute({ finish() }, option, NavigationAction(navigator, 11), { onResult(it) })
                    }
                    val details = ExerciseDetailsContent(navigator, null, { }, { navigator.popBackStack() })
                    composable(ExerciseNavRoutes.details) { details.renderContent(it) }
                }
            }
        }
    }
}
