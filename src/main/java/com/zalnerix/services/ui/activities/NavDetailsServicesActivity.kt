/*
 * Shows the services details screen: inside the Compose content it builds
 * NavDetailsServicesContent for this activity with the value 1, then renders it, handing over the
 * current composer and 0.
 */
package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import ui.scale.FontScaleComponentActivity
import app.services2.DiaryActivityItem
import app.services2.NavDetailsServicesContent

class NavDetailsServicesActivity : FontScaleComponentActivity() {
    val viewModel = navArgs<DiaryActivityItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavDetailsServicesContent(this, 1).renderScreen(currentComposer, 0)
        }
    }
}
