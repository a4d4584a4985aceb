/*
 * Turns up to four strength test items into a two-series line chart inside a coroutine body. The
 * first four items in list order are sorted oldest first by test date, labelled with day and
 * month, and plotted as repetitions and as weight against their position. The weight series
 * depends on the view model's SettingsRepository: any centimetres text other than "cm" switches it
 * to pounds. invoke builds a fresh instance with create and runs invokeSuspend, which returns the
 * chart without suspending.
 */
package app.healthtest;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import app.common.util.NumberFormatter;
import app.ui3.DateUtils;
import kotlin.jvm.internal.Intrinsics;

/** Builds the line chart of repetitions and weight of the latest strength tests. */
public final class StrengthChartBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The view model is used only for its settingsRepository.
     */
    public final List testItems;
    public final StrengthTestViewModel viewModel;
    public final Context context;

    public StrengthChartBuilder(List testItems, StrengthTestViewModel viewModel, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.testItems = testItems;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured list, view model and context into a new instance bound to the given
        // continuation.
        return new StrengthChartBuilder(this.testItems, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored by create. The second must be a Continuation.
        return ((StrengthChartBuilder) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        ArrayList labels = new ArrayList<>();
        // Only the first four items in their given order are kept, before any sorting. A shorter
        // list is kept whole.
        List latestItems = kotlin.collections.CollectionsKt.take(this.testItems, 4);
        // It is declared here but serves as the index of the weight loop below.
        int i = 0;
        // Case 0 of ItemDateComparator puts older tests first, so the newest point is the
        // rightmost.
        List items = kotlin.collections.CollectionsKt.sortedWith(latestItems, new ItemDateComparator(0));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String dateTest = ((StrengthTestDataItem) iterator.next()).getDateTest();
            labels.add(DateUtils.INSTANCE.formatDayMonth(this.context, dateTest));
        }
        ArrayList repetitionEntries = new ArrayList<>();
        int size = items.size();
        for (int index = 0; index < size; index++) {
            // Repetitions are plotted at x = position, the same index as the matching label.
            repetitionEntries.add(new chartdata.Entry(index, ((StrengthTestDataItem) items.get(index)).getRepetitions()));
        }
        // Weight points use the same x positions as the repetitions, so both lines line up under
        // the same labels.
        ArrayList weightEntries = new ArrayList<>();
        int weightSize = items.size();
        // getRegionalConfiguration is read once per item, and any text other than exactly "cm"
        // triggers conversion. For example, 80 kg becomes 176.3696 before formatting.
        // Float.parseFloat accepts only '.' as decimal separator and otherwise throws
        // NumberFormatException. The formatted text passes through StringsKt.replace with "," and "."
        // before parsing.
        for (; i < weightSize; i++) {
            // Outside metric regions the weight is shown in pounds (1 kg = 2.20462 lb)
            weightEntries.add(new chartdata.Entry(i,
                    !Intrinsics.areEqual(this.viewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm")
                    ? Float.parseFloat(kotlin.text.StringsKt.replace(NumberFormatter.INSTANCE.formatDecimals(1,
                    ((StrengthTestDataItem) items.get(i)).getWeight() * 2.20462), ",", ".", false))
                    : (float) ((StrengthTestDataItem) items.get(i)).getWeight()));
        }
        // Repetitions form the first data set and weight the second.
        ArrayList dataSets = kotlin.collections.CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099739, repetitionEntries, false, null, 0.0F, 124),
                new LineChartEntry(2131099738, weightEntries, true, null, 20.0F, 104)});
        return new LineChartData(labels, dataSets, 2131100451, 2131296256);
    }
}
