package activity.calendar;

/**
 * Builds the details state from the view model's activityOrSport; it carries no data of its own
 * besides the view model.
 */
public final class LoadActivityOrSportCoroutine extends kh.i_2 implements rh.e_2 {
    public final ActivityOrSportDetailsViewModel viewModel;

    public LoadActivityOrSportCoroutine(ActivityOrSportDetailsViewModel activityOrSportDetailsViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = activityOrSportDetailsViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new LoadActivityOrSportCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadActivityOrSportCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        ActivityOrSportDetailsViewModel activityOrSportDetailsViewModel = this.viewModel;
        // Mask 1 resets only loading, so this gives loading false with activityOrSport as the
        // detail.
        activityOrSportDetailsViewModel.mutableState.k(new RegisterDetailActivityUiState(false, activityOrSportDetailsViewModel.activityOrSport, 1));
        return eh.A_2.a;
    }
}
