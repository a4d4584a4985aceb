package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui5.DispatchLambda
import androidx.lifecycle.LifecycleEventObserver
import app.workout.program.ProgramViewModelImpl
import app.workout.ui3.ProgramWeeksHandler
import base.BaseActivity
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
        // Its content is the shared content lambda's kind 13 (app.workout.ui3.ProgramsContent); without a program it closes.
        setContent { DispatchLambda(13, this@ProgramsActivity).invoke(currentComposer, 0) }
    }
}
