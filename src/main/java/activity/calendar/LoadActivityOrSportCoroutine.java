/*
 * Completes the details screen load by publishing a non-loading state that carries the view
 * model's activityOrSport data.
 */
package activity.calendar;

public final class LoadActivityOrSportCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityOrSportDetailsViewModel viewModel;

    public LoadActivityOrSportCoroutine(ActivityOrSportDetailsViewModel activityOrSportDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = activityOrSportDetailsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadActivityOrSportCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadActivityOrSportCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        ActivityOrSportDetailsViewModel activityOrSportDetailsViewModel = this.viewModel;
        // Mask 1 forces loading to false whatever value is passed and keeps the detail argument.
        // Writing to mutableState also updates uiState, because both names hold one flow.
        activityOrSportDetailsViewModel.mutableState.setValue(new RegisterDetailActivityUiState(false, activityOrSportDetailsViewModel.activityOrSport, 1));
        return kotlin.Unit.INSTANCE;
    }
}
