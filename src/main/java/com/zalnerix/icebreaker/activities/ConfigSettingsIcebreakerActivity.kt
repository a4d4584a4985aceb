package com.zalnerix.icebreaker.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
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
        setContent {
            MaterialTheme {
                IcebreakerProfileForm(viewModel)
            }
        }
    }
}
