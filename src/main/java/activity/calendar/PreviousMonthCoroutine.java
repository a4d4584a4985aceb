package activity.calendar;

public final class PreviousMonthCoroutine extends kh.i_2 implements rh.e_2 {
    public final DailyActivityViewModel viewModel;

    public PreviousMonthCoroutine(DailyActivityViewModel dailyActivityViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new PreviousMonthCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviousMonthCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        // Field 2 is Calendar.MONTH. Going back from January lands in December of the previous
        // year, and the day is clamped to the month's length.
        this.viewModel.controlDay.add(2, -1);
        // Runs after controlDay has moved, so the refresh sees the new month.
        this.viewModel.refreshData();
        return eh.A_2.a;
    }
}
