/*
 * Turns a chosen activity or sport into a registration detail and publishes it to
 * RegisterActivityViewModel's state, with loading off and the view model's current center. The
 * activity wins when both are given. When neither is given no state is written, so the loading
 * state set by registerSelection stays.
 */
package activity.calendar;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;

public final class RegisterActivityOrSportCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activitySelected;
    public final Sport sportSelected;
    public Object scope;
    public final RegisterActivityViewModel viewModel;

    public RegisterActivityOrSportCoroutine(Activity activity, RegisterActivityViewModel registerActivityViewModel, Sport sport, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activitySelected = activity;
        this.viewModel = registerActivityViewModel;
        this.sportSelected = sport;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RegisterActivityOrSportCoroutine registerActivityOrSportCoroutine = new RegisterActivityOrSportCoroutine(this.activitySelected, this.viewModel, this.sportSelected, continuation);
        // The scope passed to create is kept here and read back in the body.
        registerActivityOrSportCoroutine.scope = obj;
        return registerActivityOrSportCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterActivityOrSportCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        if (this.activitySelected != null) {
            // Mask 1 forces loading off. The detail takes first argument 0, holds the activity and
            // leaves the sport slot empty, and the list shown is viewModel.sportsCenter rather
            // than any filtered copy.
            this.viewModel.mutableUiState.setValue(new RegisterActivityUiState(false, new RegisterInCalendarDetailsData(0, this.activitySelected, null, null, false, -1L), this.viewModel.sportsCenter, 1));
        } else if (this.sportSelected != null) {
            // Same shape for a sport: first argument 13, the activity slot empty and the sport
            // slot filled.
            this.viewModel.mutableUiState.setValue(new RegisterActivityUiState(false, new RegisterInCalendarDetailsData(13, null, this.sportSelected, null, false, -1L), this.viewModel.sportsCenter, 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
