/*
 * Shows the rewards screen: after the base activity's own creation step, the Compose content
 * builds RewardsScreenContent with this activity as its context and draws it.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import rewards.ui.RewardsScreenContent
import rewards.ui.RewardsActivityArgs
import ui.scale.FontScaleComponentActivity

class RewardsActivity : FontScaleComponentActivity() {
    private val viewModel by navArgs<RewardsActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RewardsScreenContent(context = this).Content()
        }
    }
}
