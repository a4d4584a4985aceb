/*
 * Shows the rewards tutorial: on creation it sets a Compose content that builds
 * RewardsTutorialContent from this activity and draws it.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import androidx.room.RoomDatabase
import org.koin.android.ext.android.inject
import rewards.ui.RewardsTutorialContent
import rewards.ui.RewardsTutorialActivityArgs as RewardsTutorialViewModel
import ui.scale.FontScaleComponentActivity

class RewardsTutorialActivity : FontScaleComponentActivity() {
    private val viewModel by navArgs<RewardsTutorialViewModel>()
    private val database: RoomDatabase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's onCreate runs first, as Android requires, before the Compose content
        // is set as the window's content.
        super.onCreate(savedInstanceState)
        setContent {
            RewardsTutorialContent(this).Content()
        }
    }
}
