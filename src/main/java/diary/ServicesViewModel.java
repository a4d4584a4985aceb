package diary;

import Df.c0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.V_2;

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

public final class ServicesViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final ServicesRepository servicesRepository;
    public final StateFlow state;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        c0_2.q0(servicesRepository, "servicesRepository");
        this.servicesRepository = servicesRepository;
        // 15 sets every bit that is read, so the first state has a null list and loading and error
        // both false.
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new ServicesUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        // The loading work starts as soon as the view model is built.
        c0_2.d1(V_2.f(this), null, null, new ChatScreenViewModel(this, null), 3);
    }
}
