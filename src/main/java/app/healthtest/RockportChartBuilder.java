/*
 * Runs as a coroutine body, reached through the Function2 interface, and builds a line chart of up
 * to four Rockport test results. It keeps the first four tests in list order, sorts them with
 * SortedComparator(29), labels each point with day and month, and plots VO2 max against the
 * point's position. invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend, which returns the LineChartData without suspending.
 */
package app.healthtest;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import sorting.SortedComparator;
import app.ui3.DateUtils;

/** Builds the line chart of the latest Rockport test results. */
public final class RockportChartBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * These are set once and handed on to each new instance that create makes.
     */
    public final RockportTestData rockportTestData;
    public final Context context;

    public RockportChartBuilder(RockportTestData rockportTestData, Context context, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the two-argument invoke.
        super(2, continuation);
        this.rockportTestData = rockportTestData;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RockportChartBuilder(this.rockportTestData, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it. The second must be a Continuation
        // or the cast throws.
        return ((RockportChartBuilder) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // take runs before the sort, so the chart shows whichever four tests come first in
        // getTests and then reorders only those. With fewer than four, all are kept, and an empty
        // list gives a chart with no points.
        List tests = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.rockportTestData.getTests(), 4), new SortedComparator(29));
        ArrayList labels = new ArrayList<>();
        Iterator iterator = tests.iterator();
        while (iterator.hasNext()) {
            String date = ((RockportTestItem) iterator.next()).getDate();
            labels.add(DateUtils.INSTANCE.formatDayMonth(this.context, date));
        }
        // Labels and entries come from the same sorted list, so label k names the entry at x = k.
        ArrayList entries = new ArrayList<>();
        int size = tests.size();
        // The x value is the position, not the date: vo2max values 42.5 and 45 become points (0,
        // 42.5) and (1, 45).
        for (int index = 0; index < size; index++) {
            entries.add(new chartdata.Entry(index, (float) ((RockportTestItem) tests.get(index)).getVo2max()));
        }
        // All points go into a single data set.
        ArrayList dataSets = kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, entries, false, null, 0.0F, 124)});
        return new LineChartData(labels, dataSets, 2131100451, 2131296256);
    }
}
