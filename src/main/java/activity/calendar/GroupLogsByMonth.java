/*
 * Builds the flat past-activity list. For each month key in the view model's previousActivities
 * map, it adds one MonthHeaderItem followed by that month's CalendarLogs, sorted and wrapped as
 * CalendarLogItem. It runs as a two-argument suspend lambda: invoke makes a fresh instance through
 * create and runs invokeSuspend straight through. That path never suspends, so it returns the
 * finished list directly.
 */
package activity.calendar;

import app.comparators.Selector;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupLogsByMonth extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DailyActivityViewModel this$0;

    public GroupLogsByMonth(DailyActivityViewModel dailyActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = dailyActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GroupLogsByMonth(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GroupLogsByMonth) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Months appear in the map's own iteration order; only the logs inside each month get
        // sorted.
        Map previousActivities = this.this$0.previousActivities;
        Iterable<Map.Entry> entrySet = previousActivities.entrySet();
        Collection arrayList = new ArrayList();
        // Each month's header, followed by that month's logs, sorted
        for (Map.Entry entry : entrySet) {
            Map.Entry entry2 = (Map.Entry) entry;
            List monthHeaderItems = kotlin.collections.CollectionsKt.listOf(new MonthHeaderItem((String) entry2.getKey()));
            // The ordering comes from Selector(15); sortedWith returns a new list and leaves the
            // map's lists as they are.
            Iterable sortedBy = kotlin.collections.CollectionsKt.sortedWith((Iterable) entry2.getValue(), new Selector(15));
            // The size of the sorted list sets the initial capacity, with 10 as the fallback when
            // the size is not known.
            Collection<ActivityListItem> arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedBy, 10));
            Iterator it = sortedBy.iterator();
            while (it.hasNext()) {
                arrayList2.add(new CalendarLogItem((CalendarLogs) it.next()));
            }
            // For example, "March" mapped to [b, a] adds MonthHeaderItem("March"),
            // CalendarLogItem(a), CalendarLogItem(b) when the Selector orders a first. A month
            // with an empty list still gets its header.
            kotlin.collections.CollectionsKt.addAll(arrayList, kotlin.collections.CollectionsKt.plus(monthHeaderItems, arrayList2));
        }
        // An empty map gives an empty list.
        return arrayList;
    }
}
