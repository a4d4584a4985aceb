/*
 * Moves the daily view model's controlDay one month forward and then refreshes its data, so the
 * refresh sees the new month.
 */
package activity.calendar;

public final class NextMonthCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DailyActivityViewModel viewModel;

    public NextMonthCoroutine(DailyActivityViewModel dailyActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NextMonthCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NextMonthCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        // Field 2 is MONTH. add rolls the year, so December becomes January of the next year, and
        // a day past the new month's end is clamped, so the 31st becomes the 30th.
        this.viewModel.controlDay.add(2, 1);
        this.viewModel.refreshData();
        return kotlin.Unit.INSTANCE;
    }
}
