package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.currentComposer
import app.core.repository.SettingsRepository
import app.ui5.DispatchLambda
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The member's QR screen: its content is the shared content lambda's kind 7 (the title, extra TITLE_QR_KEY,
 * else "My QR code"; one tab per QR entry of the custom app, and the selected entry's QR; back closes the
 * screen). The custom app is fetched first when not loaded yet.
 */
class QrActivity : ComponentActivity() {
    val settings: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val customApps = settings.value.customAppRepository
            if (customApps.customApp == null) customApps.getCustomApp()
            setContent { DispatchLambda(7, this@QrActivity).invoke(currentComposer, 0) }
        }
    }
}
