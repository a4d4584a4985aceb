/*
 * Suspension state for DailyActivityViewModel.loadData. Resuming it stores the result, sets the
 * top bit of label and calls loadData again with this object, so loadData carries on from the
 * saved fields.
 */
package activity.calendar;

public final class LoadCalendarContinuation extends kh.c_2 {
    // State kept across suspension points of loadData
    public Object spilledSecondObject;
    public int spilledInt;
    public Object result;
    public int label;
    public Object spilledObject;
    public final DailyActivityViewModel viewModel;

    public LoadCalendarContinuation(DailyActivityViewModel dailyActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = dailyActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(null, null, this);
    }
}
