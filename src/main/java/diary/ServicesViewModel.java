package diary;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import services.ServicesRepository;

public final class ServicesViewModel extends b0_2 {
    public final k0_2 mutableState;
    public final ServicesRepository servicesRepository;
    public final S_2 state;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        c0_2.q0(servicesRepository, "servicesRepository");
        this.servicesRepository = servicesRepository;
        // 15 sets every bit that is read, so the first state has a null list and loading and error
        // both false.
        k0_2 mutableStateFlowCreate = X_2.c(new ServicesUiState(false, null, false, 15));
        this.mutableState = mutableStateFlowCreate;
        this.state = new S_2(mutableStateFlowCreate);
        // The loading work starts as soon as the view model is built.
        c0_2.d1(V_2.f(this), null, null, new ChatScreenViewModel(this, null), 3);
    }
}
