package diary;

import Df.c0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.V_2;

import app.core.repository.CentersRepository;
import app.core.repository.SettingsRepository;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import java.util.HashSet;

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

/**
 * Exposes professionalsState for the slot list and events for dialogs and results. The coroutine
 * classes write through mutableEventState.
 */
public final class DetailServiceViewModel extends ViewModel {
    public final CentersRepository centersRepository;
    /**
     * Stays null after construction, because startLoading passes a null id. Only a non-null id
     * that passes the check in LoadServiceCoroutine sets it.
     */
    public String currentServiceId;
    public final StateFlow events;
    public final String idService;
    public final MutableStateFlow mutableEventState;
    public final MutableStateFlow mutableProfessionalsState;
    public HashSet pendingIds;
    public final StateFlow professionalsState;
    public final ServicesRepository servicesRepository;
    public final SettingsRepository settingsRepository;
    public SlotInTime selectedSlot;
    public SlotsAndProfessionals slotsAndProfessionals;

    public DetailServiceViewModel(String idService, SettingsRepository settingsRepository, ServicesRepository servicesRepository, CentersRepository centersRepository) {
        c0_2.q0(idService, "idService");
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(servicesRepository, "servicesRepository");
        c0_2.q0(centersRepository, "centersRepository");
        this.idService = idService;
        this.settingsRepository = settingsRepository;
        this.servicesRepository = servicesRepository;
        this.centersRepository = centersRepository;
        this.pendingIds = new HashSet<>();
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new DetailServiceUiState(false, null, 15));
        this.mutableProfessionalsState = mutableStateFlowCreate;
        this.professionalsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        MutableStateFlow mutableStateFlowCreate2 = StateFlowKt.MutableStateFlow(new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047));
        this.mutableEventState = mutableStateFlowCreate2;
        this.events = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate2);
        // Called last, so every field is assigned before the launched coroutines receive this.
        startLoading(this);
    }

    /**
     * Always loads with a null id, so the current service id and pending set stay as they are.
     */
    public static void startLoading(DetailServiceViewModel detailServiceViewModel) {
        c0_2.d1(V_2.f(detailServiceViewModel), null, null, new ServiceLoadLauncher(detailServiceViewModel, null, null), 3);
    }

    public final void resetEvents() {
        c0_2.d1(V_2.f(this), null, null, new ResetEventsCoroutine(this, null), 3);
    }
}
