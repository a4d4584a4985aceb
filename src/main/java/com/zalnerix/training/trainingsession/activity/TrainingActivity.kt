package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import com.zalnerix.training.R
import ui.scale.FontScaleBaseActivity

/**
 * The member's training sessions (home's OpenTraining / OpenTrainingSession actions):
 * training_nav_graph starts at the list of sessions, goes on to a session's workout and to an
 * exercise's past sessions.
 */
class TrainingActivity : FontScaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training)
    }
}
