package activity.calendar;

public final class CalendarKeysCoroutine extends kh.i_2 implements rh.e_2 {
    public final DailyActivityViewModel viewModel;

    public CalendarKeysCoroutine(DailyActivityViewModel dailyActivityViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new CalendarKeysCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CalendarKeysCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        // Only the keys of activities are read here, never the values. Their order follows the
        // map's own iteration order.
        return fh.q_2.y1((Iterable) this.viewModel.activities.keySet());
    }
}
