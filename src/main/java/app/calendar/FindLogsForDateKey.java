/*
 * Coroutine body that looks up one day's logs in the view model's logsByDay map and returns them
 * as a new list. It has no suspension point, so each run completes within a single call to
 * invokeSuspend.
 */
package app.calendar;

import kotlin.text.StringsKt;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects the logs stored under the first day key that matches the given date key.
 */
public final class FindLogsForDateKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $dateKey;
    public final CalendarViewModel this$0;

    public FindLogsForDateKey(CalendarViewModel calendarViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarViewModel;
        this.$dateKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindLogsForDateKey(this.this$0, this.$dateKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FindLogsForDateKey) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any lookup.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Object str;
        CalendarViewModel calendarViewModel = this.this$0;
        // Linear scan with case-sensitive equality. Map keys are unique, so it finds the same
        // entry a direct get would, and it leaves str null when no key matches.
        Iterator it = calendarViewModel.logsByDay.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            str = it.next();
            if (StringsKt.equals((String) str, this.$dateKey, false)) {
                break;
            }
        }
        String str2 = (String) str;
        List<CalendarLogs> list = str2 != null ? (List) calendarViewModel.logsByDay.get(str2) : null;
        // Copying into a new list keeps callers from changing the stored entry; a missing key or a
        // null stored value yields an empty list.
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }
}
