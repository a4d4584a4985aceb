package com.zalnerix.qr.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import api.continuation.QrAuthDynamicLoader
import api.continuation.QrTimeOfLifeLoader
import app.api.qr.QrApi
import app.core.repository.SettingsRepository
import app.qr.QrAuthDynamicUiState
import app.qr.QrCodeViewModel
import app.qr.QrDynamicUseCaseViewModel
import app.qr.QrTimerState
import app.tasks.ui.MultiActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.compose.koinInject

/**
 * The member's QR screen as the shared content lambda (kind 7) calls it with the composer in hand: back
 * (onBack) and the title, one tab per QR entry of the custom app (tabMenu), and the selected entry's
 * description and QR, in the centre's colour. The first tab is selected.
 * GUESS (no line maps a QR type to a loader): READER shows a new dynamic access QR for the entrance reader
 * (QrDynamicUseCaseViewModel over QrAuthDynamicLoader), OWN the member's own static QR (QrCodeViewModel over
 * QrTimeOfLifeLoader, time of life 0); the other types (external access systems) only their description.
 * Each QR loads on resume (MultiActionCallback 6 / 7).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object QrScreen {
    fun show(nav: NavHostController, title: String, showTabs: Boolean, tabMenu: List<QRCustomTabMenu>, color: Long, onBack: () -> Unit,
             composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            var selected by remember(tabMenu) { mutableStateOf(tabMenu.firstOrNull()) }
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                Row {
                    TextButton(onClick = onBack) { Text("<") }
                    Text(title, Modifier.padding(12.dp))
                }
                Row {
                    tabMenu.forEach { tab ->
                        TextButton(onClick = { selected = tab }) {
                            Text(tab.title.ifEmpty { tab.name }, color = if (tab == selected) Color(color.toULong()) else Color.Unspecified)
                        }
                    }
                }
                selected?.let { KoinAndroidContext { QrTab(it) } }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun QrTab(tab: QRCustomTabMenu) {
        val settings = koinInject<SettingsRepository>()
        val context = LocalContext.current.applicationContext
        val qrApi = koinInject<QrApi>()
        val viewModel: ViewModel? = when (tab.type) {
            QrMenuCustomizationType.READER -> viewModel(key = tab.id) {
                QrDynamicUseCaseViewModel(settings, QrAuthDynamicLoader(context, qrApi))
            }
            QrMenuCustomizationType.OWN -> viewModel(key = tab.id) {
                QrCodeViewModel(0, settings, QrTimeOfLifeLoader(context, qrApi))
            }
            else -> null
        }
        Text(tab.description, Modifier.padding(vertical = 8.dp))
        if (viewModel == null) return
        val owner = LocalLifecycleOwner.current
        DisposableEffect(viewModel, owner) {
            val onResume = MultiActionCallback(if (viewModel is QrCodeViewModel) 7 else 6, viewModel)
            val observer = LifecycleEventObserver { _, event -> onResume(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        val qr: ImageBitmap?
        val showError: Boolean
        if (viewModel is QrCodeViewModel) {
            val state by (viewModel.qr as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
            qr = (state as QrTimerState).qr
            showError = (state as QrTimerState).showError
        } else {
            val state by ((viewModel as QrDynamicUseCaseViewModel).qr as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
            qr = (state as QrAuthDynamicUiState).qr
            showError = (state as QrAuthDynamicUiState).showError
        }
        if (qr != null) Image(qr, stringResource(R.string.qr_title), Modifier.fillMaxWidth())
        if (showError) Text(stringResource(R.string.data_error))
    }
}
