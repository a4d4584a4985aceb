/*
 * Runs the first icebreaker set-up as two steps on one Compose screen, switched by the configuring
 * flag: an intro with a configure button, then the shared profile form over IcebreakerViewModel.
 * The configure button starts loadConfig and flips the flag in the same click. Done appears only
 * after the view model's events report a successful save.
 */
package com.zalnerix.icebreaker.activities

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.icebreaker3.IcebreakerProfileEvents
import app.icebreaker3.IcebreakerViewModel
import com.zalnerix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The icebreaker's first set-up (launched by InitIcebreakerContract, no extras): an introduction, then the
 * public profile form of IcebreakerViewModel (built from the member's name and avatar by loadConfig), then,
 * once saved, Done closes the screen.
 */
class InitIcebreakerActivity : ComponentActivity() {
    val viewModel by viewModel<IcebreakerViewModel>()
    /**
     * Being Compose state, flipping the flag recomposes the screen into the form. The flag is a
     * plain field that is not saved, so recreating the activity returns to the intro.
     */
    private var configuring by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Column {
                    if (!configuring) {
                        Text(stringResource(R.string.icebreaker_intro))
                        // The form shows the view model's profile state as it stands and follows
                        // it as the load changes it.
                        Button(onClick = { viewModel.loadConfig(); configuring = true }) {
                            Text(stringResource(R.string.icebreaker_configure))
                        }
                    } else {
                        IcebreakerProfileForm(viewModel)
                        // Events are collected here as well as inside the form, so Done appears on
                        // the same success event that shows the saved text.
                        val events by viewModel.eventsState.collectAsState()
                        if ((events as IcebreakerProfileEvents).success) {
                            // RESULT_OK is set only here. Leaving by back gives the caller the
                            // default canceled result.
                            Button(onClick = { setResult(Activity.RESULT_OK); finish() }) {
                                Text(stringResource(R.string.icebreaker_done))
                            }
                        }
                    }
                }
            }
        }
    }
}
