package com.zalnerix.healthconnect.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import data.health.HealthManager
import healthconnect.HealthConnectHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Health Connect screen (opened from the profile tab's Health Connect row): loads the state
 * through HealthConnectHomeViewModel, shows today's activity and sleep figures it holds, and sends
 * the member to get Health Connect when the device does not have it.
 */
class SyncWithHealthConnectActivity : ComponentActivity() {
    val viewModel: HealthConnectHomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadHealthData()
        setContent {
            val state by viewModel.uiState.collectAsState()
            LaunchedEffect(state.navToHealthConnectDownload) {
                if (state.navToHealthConnectDownload) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HealthManager.PROVIDER_PACKAGE))
                    )
                }
            }
            Column(Modifier.padding(16.dp)) {
                if (state.isLoading) {
                    CircularProgressIndicator()
                }
                state.todayActivityData.forEach { (metric, value) -> Text("$metric: $value") }
                state.todaySleepData.forEach { (metric, value) -> Text("$metric: $value") }
            }
        }
    }
}
