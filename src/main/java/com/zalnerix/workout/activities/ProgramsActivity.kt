package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.LifecycleEventObserver
import app.workout.program.ProgramViewModelImpl
import app.workout.ui3.ProgramActionCallback
import app.workout.ui3.ProgramRoute
import app.workout.ui3.ProgramWeeksHandler
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The member's programs, opened on the program given as the programId extra: its weeks and
 * workouts (a workout opens SeeWorkoutActivity), start and remove; loaded again on each resume.
 */
class ProgramsActivity : BaseActivity() {

    /** The program shown (the programId extra), null when none is given; the shared content lambda (kind 13) reads it. */
    val programId: Lazy<String?> = lazy { intent.getStringExtra("programId") }

    val viewModel: ProgramViewModelImpl by viewModel { parametersOf(intent.getStringExtra("programId").orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleEventObserver { _, event -> ProgramWeeksHandler(viewModel, 1).invoke(event) })
        setContent {
            ProgramRoute(
                onRetry = ProgramActionCallback(viewModel, 2),
                onRefresh = ProgramActionCallback(viewModel, 1),
                onNavigateBack = { finish() },
                title = getString(R.string.program_title),
                onWorkoutAction = { workout, _, _ ->
                    startActivity(
                        Intent(this, SeeWorkoutActivity::class.java)
                            .putExtra("workoutId", workout.idWorkout)
                            .putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
                    )
                },
                onWeekSelected = ProgramWeeksHandler(viewModel, 0),
                viewModel = viewModel
            )
        }
    }
}
