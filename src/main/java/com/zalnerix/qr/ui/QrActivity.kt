package com.zalnerix.qr.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import api.continuation.QrAuthDynamicLoader
import api.continuation.QrTimeOfLifeLoader
import app.core.repository.SettingsRepository
import app.qr.QrAuthDynamicUiState
import app.qr.QrCodeViewModel
import app.qr.QrDynamicUseCaseViewModel
import app.qr.QrTimerState
import app.tasks.ui.MultiActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The member's QR screen: the title (extra TITLE_QR_KEY, else "My QR code"), one tab per QR entry of the
 * custom app (customApp.qrs, fetched first when not loaded yet), and the selected entry's QR as an image; back
 * closes the screen.
 * GUESS (no line maps a QR type to a loader): READER shows a new dynamic access QR for the entrance reader
 * (QrDynamicUseCaseViewModel over QrAuthDynamicLoader), OWN the member's own static QR (QrCodeViewModel over
 * QrTimeOfLifeLoader, time of life 0); the other types (external access systems) only their description.
 */
class QrActivity : ComponentActivity() {
    val settings: Lazy<SettingsRepository> = inject()
    private var observer: LifecycleEventObserver? = null
    private var stateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        requireViewById<TextView>(R.id.qr_screen_title).text =
            intent.getStringExtra("TITLE_QR_KEY") ?: getString(R.string.qr_title)
        requireViewById<View>(R.id.qr_back).setOnClickListener { finish() }
        lifecycleScope.launch {
            val customApps = settings.value.customAppRepository
            if (customApps.customApp == null) customApps.getCustomApp()
            showTabs(customApps.customApp?.qrs?.toQRCustomTabMenu() ?: emptyList())
        }
    }

    /** One tab per QR entry; the first is selected. */
    private fun showTabs(tabMenu: List<QRCustomTabMenu>) {
        val tabs = requireViewById<LinearLayout>(R.id.qr_tabs)
        tabMenu.forEach { tab ->
            tabs.addView(Button(this).apply {
                text = tab.title.ifEmpty { tab.name }
                setOnClickListener { select(tab) }
            })
        }
        tabMenu.firstOrNull()?.let { select(it) }
    }

    /** Shows the QR of tab: loads it on resume through the type's view model and shows its state. */
    private fun select(tab: QRCustomTabMenu) {
        observer?.let { lifecycle.removeObserver(it) }
        stateJob?.cancel()
        requireViewById<TextView>(R.id.qr_description).text = tab.description
        show(null, false)
        val viewModel: ViewModel = when (tab.type) {
            QrMenuCustomizationType.READER -> viewModel(tab) {
                QrDynamicUseCaseViewModel(settings.value, QrAuthDynamicLoader(applicationContext, get()))
            }
            QrMenuCustomizationType.OWN -> viewModel(tab) {
                QrCodeViewModel(0, settings.value, QrTimeOfLifeLoader(applicationContext, get()))
            }
            else -> return
        }
        val onResume = MultiActionCallback(if (viewModel is QrCodeViewModel) 7 else 6, viewModel)
        observer = LifecycleEventObserver { _, event -> onResume(event) }.also { lifecycle.addObserver(it) }
        stateJob = lifecycleScope.launch {
            if (viewModel is QrCodeViewModel) {
                viewModel.qr.collect { (it as QrTimerState).let { state -> show(state.qr, state.showError) } }
            } else {
                (viewModel as QrDynamicUseCaseViewModel).qr.collect { (it as QrAuthDynamicUiState).let { state -> show(state.qr, state.showError) } }
            }
        }
    }

    private inline fun <reified T : ViewModel> viewModel(tab: QRCustomTabMenu, noinline create: () -> T): T =
        ViewModelProvider(this, viewModelFactory { initializer { create() } })[tab.id, T::class.java]

    private fun show(qr: ImageBitmap?, showError: Boolean) {
        requireViewById<ImageView>(R.id.qr_image).setImageDrawable(qr?.let { BitmapDrawable(resources, it.asAndroidBitmap()) })
        requireViewById<View>(R.id.qr_error).visibility = if (showError) View.VISIBLE else View.GONE
    }
}
