package ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import api.continuation.QrTimeOfLifeLoader
import app.qr.QrCodeViewModel
import app.qr.QrTimerState
import app.tasks.ui.MultiActionCallback
import com.zalnerix.R
import org.koin.core.context.GlobalContext

/**
 * The QR section: the member's access QR as an image, loaded by QrCodeViewModel (QrTimeOfLifeLoader,
 * timeOfLife 0: the member's static QR) on resume through MultiActionCallback kind 7, which renews a
 * QR that has a time to live when it expires; an error text when it could not be loaded.
 */
@Composable
fun QrRoute() {
    val context = LocalContext.current.applicationContext
    val viewModel = viewModel {
        QrCodeViewModel(0, GlobalContext.get().get(), QrTimeOfLifeLoader(context, GlobalContext.get().get()))
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, viewModel) {
        val onResume = MultiActionCallback(7, viewModel)
        val observer = LifecycleEventObserver { _, event -> onResume(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val qr by viewModel.qr.collectAsState()
    val state = qr as QrTimerState
    Column {
        Text(stringResource(R.string.qr_title))
        state.qr?.let { Image(it, stringResource(R.string.qr_title)) }
        if (state.showError) {
            Text(stringResource(R.string.data_error))
        }
    }
}
