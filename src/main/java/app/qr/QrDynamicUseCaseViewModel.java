/*
 * Keeps a QrDataSource alongside a QrAuthDynamicUiState that starts empty through mask 7 and is
 * exposed read-only as qr. The constructor only wires these up and starts nothing.
 */
package app.qr;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import qrsource.QrDataSource;

import app.core.repository.SettingsRepository;

public final class QrDynamicUseCaseViewModel extends CustomAppViewModel {
    public final MutableStateFlow _state;
    public final ReadOnlyStateFlow qr;
    public final QrDataSource qrDynamicUseCase;

    public QrDynamicUseCaseViewModel(SettingsRepository settingsRepository, QrDataSource getQrDynamicUseCase) {
        super(settingsRepository.customAppRepository);
        this.qrDynamicUseCase = getQrDynamicUseCase;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new QrAuthDynamicUiState(null, false, false, 7));
        this._state = create;
        this.qr = new ReadOnlyStateFlow(create);
    }
}
