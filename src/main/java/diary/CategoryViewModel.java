package diary;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import services.ServicesRepository;

public final class CategoryViewModel extends b0_2 {
    public final String idCategory;
    public final k0_2 mutableState;
    public final ServicesRepository servicesRepository;
    public final S_2 state;

    public CategoryViewModel(String idCategory, ServicesRepository servicesRepository) {
        c0_2.q0(idCategory, "idCategory");
        c0_2.q0(servicesRepository, "servicesRepository");
        this.idCategory = idCategory;
        this.servicesRepository = servicesRepository;
        // 15 starts the state with a null list and loading and error both false.
        k0_2 mutableStateFlowCreate = X_2.c(new CategoryUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = new S_2(mutableStateFlowCreate);
        // The category load is launched during construction.
        c0_2.d1(V_2.f(this), null, null, new LoadCategoryCoroutine(this, null), 3);
    }
}
