/*
 * View model for a QR access screen whose QrUiState starts with every flag false and is exposed
 * read-only through qr. The constructor launches QrAuthDynamicLoadSuspend in viewModelScope, so
 * loading begins as soon as the model exists and is cancelled when the model is cleared. Its
 * CustomAppRepository comes from the given SettingsRepository.
 */
package app.qr;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import api.continuation.QrAccessControlLoader;

import app.core.repository.SettingsRepository;

public final class QrAuthDynamicViewModel extends CustomAppBaseViewModel {
    public final MutableStateFlow _state;
    public final ReadOnlyStateFlow qr;
    public final QrData qrData;
    public final QrAccessControlLoader qrAccessControlRepository;

    public QrAuthDynamicViewModel(QrData qrData, SettingsRepository settingsRepository, QrAccessControlLoader qrAccessControlRepository) {
        super(settingsRepository.customAppRepository);
        this.qrData = qrData;
        this.qrAccessControlRepository = qrAccessControlRepository;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new QrUiState(false, false, false, 7));
        this._state = create;
        this.qr = new ReadOnlyStateFlow(create);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrAuthDynamicLoadSuspend(this, null));
    }
}
