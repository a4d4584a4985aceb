package activity.calendar;

public final class NextMonthCoroutine extends kh.i_2 implements rh.e_2 {
    public final DailyActivityViewModel viewModel;

    public NextMonthCoroutine(DailyActivityViewModel dailyActivityViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new NextMonthCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NextMonthCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        // Field 2 is Calendar.MONTH. add rolls the year after December and clamps the day, so the
        // 31st becomes the last day of a shorter month.
        this.viewModel.controlDay.add(2, 1);
        // Runs after controlDay has moved, so the refresh sees the new month.
        this.viewModel.refreshData();
        return eh.A_2.a;
    }
}
