/*
 * Builds a single-series line chart of up to four VO2 test results inside a coroutine body. The
 * first four entries taken from the V02TestData are sorted oldest first by date, labelled with day
 * and month, and plotted by VO2 value against their position. invoke makes a fresh instance with
 * create and runs invokeSuspend, which returns the LineChartData without suspending.
 */
package app.healthtest;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import app.ui3.DateUtils;

/** Builds the line chart of the latest VO2 test results. */
public final class Vo2ChartBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * These are set once and passed on to each new instance made by create.
     */
    public final V02TestData vo2TestData;
    public final Context context;

    public Vo2ChartBuilder(V02TestData vo2TestData, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.vo2TestData = vo2TestData;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a new instance with the same data and context, bound to the given continuation.
        return new Vo2ChartBuilder(this.vo2TestData, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument. The second is cast to Continuation.
        return ((Vo2ChartBuilder) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // The whole V02TestData is passed to CollectionsKt.take, unlike the Rockport builder, which passes
        // getTests(). The result is sorted with case 5 of ItemDateComparator, obj first.
        List tests = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.vo2TestData, 4), new ItemDateComparator(5));
        // Labels follow the sorted order, so label k names the point at x = k.
        ArrayList labels = new ArrayList<>();
        Iterator iterator = tests.iterator();
        while (iterator.hasNext()) {
            String date = ((V02TestItem) iterator.next()).getDate();
            labels.add(DateUtils.INSTANCE.formatDayMonth(this.context, date));
        }
        ArrayList entries = new ArrayList<>();
        int size = tests.size();
        // getVo2 is cast to float, so values 38 and 41 become points (0, 38) and (1, 41).
        for (int index = 0; index < size; index++) {
            entries.add(new chartdata.Entry(index, (float) ((V02TestItem) tests.get(index)).getVo2()));
        }
        // The single data set is built with the same arguments as the Rockport chart's data set.
        ArrayList dataSets = kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, entries, false, null, 0.0F, 124)});
        // The labels and data set list are passed with the same two fixed arguments the other
        // chart builders use.
        return new LineChartData(labels, dataSets, 2131100451, 2131296256);
    }
}
