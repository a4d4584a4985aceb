/*
 * View model behind the service detail screen. It keeps two StateFlows: professionalsState for
 * loaded data and events for one-shot dialogs. Each is backed by a mutable flow that the
 * coroutines in this package write to. It also holds the selected slot and current service id
 * those coroutines share. The constructor sets up both flows and then starts loading; resetEvents
 * puts events back to its initial value.
 */
package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.core.repository.CentersRepository;
import app.core.repository.SettingsRepository;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import java.util.HashSet;

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

public final class DetailServiceViewModel extends ViewModel {
    public final CentersRepository centersRepository;
    /**
     * Set by LoadServiceCoroutine only for a non-null, non-blank id; null until then.
     */
    public String currentServiceId;
    public final StateFlow events;
    public final String idService;
    public final MutableStateFlow mutableEventState;
    public final MutableStateFlow mutableProfessionalsState;
    /**
     * Replaced with a new set, not cleared, whenever LoadServiceCoroutine receives a non-blank id.
     */
    public HashSet pendingIds;
    public final StateFlow professionalsState;
    public final ServicesRepository servicesRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Written by SelectSlotCoroutine before it shows the confirmation, and read by
     * BookingResultHandler when it builds the pack dialog.
     */
    public SlotInTime selectedSlot;
    public SlotsAndProfessionals slotsAndProfessionals;

    public DetailServiceViewModel(String idService, SettingsRepository settingsRepository, ServicesRepository servicesRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(idService, "idService");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.idService = idService;
        this.settingsRepository = settingsRepository;
        this.servicesRepository = servicesRepository;
        this.centersRepository = centersRepository;
        this.pendingIds = new HashSet<>();
        // Masks 15 here and 2047 below start both flows with every field at its default.
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new DetailServiceUiState(false, null, 15));
        this.mutableProfessionalsState = mutableStateFlowCreate;
        this.professionalsState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        MutableStateFlow mutableStateFlowCreate2 = StateFlowKt.MutableStateFlow(new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047));
        this.mutableEventState = mutableStateFlowCreate2;
        this.events = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate2);
        // Called after both flows exist. It launches ServiceLoadLauncher with a null id, which
        // passes that null id on to LoadServiceCoroutine. The first load therefore keeps
        // currentServiceId null and keeps the empty set made above.
        startLoading(this);
    }

    public static void startLoading(DetailServiceViewModel detailServiceViewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(detailServiceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLoadLauncher(detailServiceViewModel, null, null));
    }

    public final void resetEvents() {
        // The reset event equals the initial one, so collectors see nothing if no other event was
        // written in between.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetEventsCoroutine(this, null));
    }
}
