package diary;

import Df.c0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.V_2;

import services.ServicesRepository;
import androidx.lifecycle.ViewModel;

public final class CategoryViewModel extends ViewModel {
    public final String idCategory;
    public final MutableStateFlow mutableState;
    public final ServicesRepository servicesRepository;
    public final StateFlow state;

    public CategoryViewModel(String idCategory, ServicesRepository servicesRepository) {
        c0_2.q0(idCategory, "idCategory");
        c0_2.q0(servicesRepository, "servicesRepository");
        this.idCategory = idCategory;
        this.servicesRepository = servicesRepository;
        // 15 starts the state with a null list and loading and error both false.
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new CategoryUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowCreate);
        // The category load is launched during construction.
        c0_2.d1(V_2.f(this), null, null, new LoadCategoryCoroutine(this, null), 3);
    }
}
