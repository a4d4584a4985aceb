package activity.calendar;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;

/**
 * Turns a chosen activity or sport into selection data for the register screen.
 */
public final class RegisterActivityOrSportCoroutine extends kh.i_2 implements rh.e_2 {
    public final Activity activitySelected;
    public final Sport sportSelected;
    public Object scope;
    public final RegisterActivityViewModel viewModel;

    public RegisterActivityOrSportCoroutine(Activity activity, RegisterActivityViewModel registerActivityViewModel, Sport sport, ih.e_2 continuation) {
        super(2, continuation);
        this.activitySelected = activity;
        this.viewModel = registerActivityViewModel;
        this.sportSelected = sport;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        RegisterActivityOrSportCoroutine registerActivityOrSportCoroutine = new RegisterActivityOrSportCoroutine(this.activitySelected, this.viewModel, this.sportSelected, continuation);
        registerActivityOrSportCoroutine.scope = obj;
        return registerActivityOrSportCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterActivityOrSportCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        Dh.E_2 coroutineScope = (Dh.E_2) this.scope;
        // An activity takes precedence when both are given. When both are null, no new state is
        // written.
        if (this.activitySelected != null) {
            // Mask 1 resets only loading. This clears loading, sets the selection and restores
            // sportsCenter, which registerSelection had emptied.
            this.viewModel.mutableUiState.k(new RegisterActivityUiState(false, new RegisterInCalendarDetailsData(0, this.activitySelected, null, null, false, 0L, 44, null), this.viewModel.sportsCenter, 1));
        } else if (this.sportSelected != null) {
            this.viewModel.mutableUiState.k(new RegisterActivityUiState(false, new RegisterInCalendarDetailsData(13, null, this.sportSelected, null, false, 0L, 42, null), this.viewModel.sportsCenter, 1));
        }
        return eh.A_2.a;
    }
}
