package com.zalnerix.icebreaker.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui5.DispatchLambda
import app.icebreaker3.IcebreakerEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The icebreaker's public profile configuration (ConfigSettingsIcebreakerNav): the member's saved profile,
 * loaded from the server by IcebreakerEditViewModel, edited and saved again.
 */
class ConfigSettingsIcebreakerActivity : ComponentActivity() {
    val viewModel by viewModel<IcebreakerEditViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its content is the shared content lambda's kind 2: back (ActionCallback 23) and the profile form.
        setContent { DispatchLambda(2, this@ConfigSettingsIcebreakerActivity).invoke(currentComposer, 0) }
    }
}
