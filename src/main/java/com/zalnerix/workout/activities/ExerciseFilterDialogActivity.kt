/*
 * Lists a null entry that stands for all groups, then filterConfig.groups, and marks the entry
 * equal to filterConfig.selected. A tap writes the choice into the injected ExerciseFilterConfig
 * and finishes with RESULT_OK. The result intent carries no data, so the caller has to read
 * selected from the ExerciseFilterConfig that Koin gives it.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseActivity
import com.zalnerix.R
import org.koin.android.ext.android.inject
import workoutviewmodels.ExerciseFilterConfig

/**
 * The exercise bank's filter: the muscle groups the opening screen handed over in the shared
 * ExerciseFilterConfig; choosing one (or all) keeps it there and closes with RESULT_OK.
 */
class ExerciseFilterDialogActivity : BaseActivity() {

    /**
     * The choice is stored on this object, not in the result intent.
     */
    private val filterConfig: ExerciseFilterConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.create_workout_filter), Modifier.padding(8.dp))
                (listOf<String?>(null) + filterConfig.groups).forEach { group ->
                    Text((if (group == filterConfig.selected) "✓ " else "") + (group ?: stringResource(R.string.create_workout_all_groups)),
                        Modifier.clickable { choose(group) }.padding(8.dp))
                }
            }
        }
    }

    /**
     * A null group means all groups. No other result is set, so closing the screen without a tap
     * leaves selected unchanged.
     */
    private fun choose(group: String?) {
        filterConfig.selected = group
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ExerciseFilterDialogActivity::class.java)
    }
}
