package app.qr;

import flow.MutableFlowState;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import androidx.lifecycle.ViewModel;

import app.core.repository.SettingsRepository;

public final class QrReadViewModel extends ViewModel {
    /**
     * Null until ParseQrSuspend finds a qrType.
     */
    public QrData qrData;
    public final SettingsRepository settingsRepository;
    public final MutableFlowState state;
    public final ReadOnlyStateFlow stateFlow;

    public QrReadViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        // Mask 7 makes every flag start false.
        MutableFlowState create = StateFlowFactory.create(new QrReadUiState(false, false, false, 7));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
    }
}
