/*
 * View model for the services screen. It exposes a read-only StateFlow over a mutable state whose
 * fields all start at their defaults. From the constructor it launches a ChatScreenViewModel
 * coroutine body on viewModelScope, with itself as the argument.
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

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

public final class ServicesViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final ServicesRepository servicesRepository;
    public final StateFlow state;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        this.servicesRepository = servicesRepository;
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new ServicesUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        // Launched only after the repository and both flows are assigned, because the coroutine
        // receives this. It is cancelled when viewModelScope is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScreenViewModel(this, null));
    }
}
