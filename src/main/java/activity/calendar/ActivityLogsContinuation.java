package activity.calendar;

import Gh.k0_2;

import ih.e_2;

import java.util.Calendar;
import java.util.List;

/**
 * Saved locals of one suspended updateState call.
 */
public final class ActivityLogsContinuation extends kh.c_2 {
    public k0_2 L$0;
    public Calendar L$1;
    public String L$2;
    public List L$3;
    public List L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final DailyActivityViewModel this$0;

    public ActivityLogsContinuation(DailyActivityViewModel dailyActivityViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = dailyActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so updateState continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateState(false, null, null, null, this);
    }
}
