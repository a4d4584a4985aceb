/*
 * View model for the QR scan screen. decodeQr parses scanned text in a coroutine, the outcome
 * arrives as a QrReadUiState on stateFlow, and the accepted code is stored in qrData. All flags
 * start false, and loadState puts them back there.
 */
package app.qr;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.repository.SettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class QrReadViewModel extends ViewModel {
    /**
     * Assigned by ParseQrSuspend when a scan parses. loadState leaves it in place, so it keeps the
     * last accepted code until the next successful parse.
     */
    public QrData qrData;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;

    public QrReadViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new QrReadUiState(false, false, false, 7));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
    }

    /** Back on the scan screen: every flag false again, so scanning starts over. */
    public final void loadState() {
        this.state.setValue(new QrReadUiState(false, false, false, 7));
    }

    /** Parses a scanned code in the view model's scope (ParseQrSuspend publishes the result). */
    public final void decodeQr(String card) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseQrSuspend(this, card, null));
    }
}
