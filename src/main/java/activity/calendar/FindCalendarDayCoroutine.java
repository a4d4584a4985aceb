/*
 * Looks up the activities for a day in DailyActivityViewModel's activities map by matching the
 * date text against its keys. It returns the list stored under the first matching key, or null
 * when no key matches.
 */
package activity.calendar;

import java.util.Iterator;
import java.util.List;

public final class FindCalendarDayCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String date;
    public final DailyActivityViewModel viewModel;

    public FindCalendarDayCoroutine(DailyActivityViewModel dailyActivityViewModel, String date, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyActivityViewModel;
        this.date = date;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FindCalendarDayCoroutine(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FindCalendarDayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object found;
        u5.h_2.Z0(result);
        DailyActivityViewModel dailyActivityViewModel = this.viewModel;
        String date = this.date;
        Iterator iterator = ((Iterable) dailyActivityViewModel.activities.keySet()).iterator();
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                // A case-sensitive substring test, since the flag is false. A key need only
                // contain the date, so a short date string can match several keys, and the first
                // in the map's iteration order wins.
                if (kotlin.text.StringsKt.contains((String) found, date, false)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        String key = (String) found;
        // Null here means no key contained the date; otherwise the map's own value for that key is
        // returned.
        return key != null ? (List) dailyActivityViewModel.activities.get(key) : null;
    }
}
