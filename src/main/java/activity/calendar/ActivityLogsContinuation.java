/*
 * Holds the suspended state of DailyActivityViewModel.updateState. The L$ and Z$ fields keep that
 * method's locals between suspension points, and invokeSuspend calls updateState again with this
 * object when the awaited work finishes.
 */
package activity.calendar;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import java.util.Calendar;
import java.util.List;

public final class ActivityLogsContinuation extends kh.c_2 {
    public MutableStateFlow L$0;
    public Calendar L$1;
    public String L$2;
    public List L$3;
    public List L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final DailyActivityViewModel this$0;

    public ActivityLogsContinuation(DailyActivityViewModel dailyActivityViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = dailyActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the next updateState call as a resumption, so it reuses this
        // object's saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(false, null, null, null, this);
    }
}
