/*
 * Shows the requested-rewards screen: once the base activity has run its own creation step, the
 * Compose content builds RequestedRewardsContent around this activity and calls its Content to
 * draw it.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import rewards.ui.RequestedRewardsContent
import rewards.ui.RewardsRequestedActivityArgs
import ui.scale.FontScaleComponentActivity

class RewardsRequestedActivity : FontScaleComponentActivity() {
    private val viewModel by navArgs<RewardsRequestedActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RequestedRewardsContent(context = this).Content()
        }
    }

}
