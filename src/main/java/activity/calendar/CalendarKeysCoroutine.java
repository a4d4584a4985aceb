/*
 * Coroutine body that snapshots the keys of the daily view model's activities map into a new list,
 * so callers iterate a copy rather than the live key view.
 */
package activity.calendar;

public final class CalendarKeysCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DailyActivityViewModel viewModel;

    public CalendarKeysCoroutine(DailyActivityViewModel dailyActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CalendarKeysCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. Every
        // Function2 coroutine class in this package follows the same pattern.
        return ((CalendarKeysCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        return kotlin.collections.CollectionsKt.toList((Iterable) this.viewModel.activities.keySet());
    }
}
