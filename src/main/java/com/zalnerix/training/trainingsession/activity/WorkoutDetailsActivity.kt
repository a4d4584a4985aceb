/*
 * Hosts the workout details navigation graph and opens the exercise detail screen with data from
 * the launching intent. onCreate unpacks workoutData from the navArgs arguments and converts its
 * executions and series to arrays. It then builds an OpenExerciseDetailAction carrying the title,
 * exercise and the editable, hideValidate and hideEditCompontents flags.
 */
package com.zalnerix.training.trainingsession.activity

import ui.scale.FontScaleBaseActivity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityReplaceExerciseBinding
import ef.WorkoutViewModel
import app.workoutdetails.OpenExerciseDetailAction

class WorkoutDetailsActivity : FontScaleBaseActivity() {

    private val viewModel by navArgs<WorkoutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReplaceExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.replace_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val title = viewModel.workoutData.title
        val exercise = viewModel.workoutData.exercise
        // Navigation Safe Args supports array arguments but not lists, so both collections are
        // copied into typed arrays here.
        val executions = viewModel.workoutData.executions.toTypedArray()
        val series = viewModel.workoutData.series.toTypedArray()
        val editable = viewModel.workoutData.isEditable
        val hideValidate = viewModel.workoutData.hideValidate
        val hideEditCompontents = viewModel.workoutData.hideEditCompontents
        val action = OpenExerciseDetailAction(
            exercise,
            title,
            executions,
            series,
            editable,
            hideValidate,
            hideEditCompontents
        )
        // If the current destination lacks the workout_details_nav_graph action, nothing is
        // navigated and the workout data is not passed on.
        navController.currentDestination?.let {
            it.getAction(R.id.workout_details_nav_graph)?.let {
                navController.navigate(action)
            }
        }
    }
}
