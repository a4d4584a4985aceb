package com.zalnerix.icebreaker.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.icebreaker3.IcebreakerEditViewModel
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel

/**
 * The icebreaker's profile configuration as the shared content lambda (kind 2) calls it with the composer
 * in hand: back (onBack), then the member's saved profile form (IcebreakerProfileForm over the activity's
 * IcebreakerEditViewModel).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object IcebreakerConfigScreen {
    fun show(nav: NavHostController, onBack: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            KoinAndroidContext {
                MaterialTheme {
                    Column {
                        TextButton(onClick = { onBack() }) { Text("<") }
                        IcebreakerProfileForm(koinViewModel<IcebreakerEditViewModel>())
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
