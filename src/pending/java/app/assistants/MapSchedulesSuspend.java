/*
 * Coroutine body that converts ScheduleDto entries with toSchedule, keeping their order. It maps
 * the list passed to the constructor, or the view model's schedules when that list is null. invoke
 * returns the new list without suspending.
 */
package app.assistants;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapSchedulesSuspend extends SuspendLambda implements Function2 {
    public final TimetableBookingViewModel viewModel;
    public final List schedules;

    public MapSchedulesSuspend(TimetableBookingViewModel viewModel, List schedules, Continuation completion) {
        super(2 , completion);
        this.viewModel = viewModel;
        this.schedules = schedules;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapSchedulesSuspend(this.viewModel, this.schedules, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MapSchedulesSuspend)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        Iterable source = this.schedules;
        // Only null triggers the fallback; an empty list passed in yields an empty result, not the
        // view model's schedules.
        if (source == null) {
            source = this.viewModel.schedules;
        }

        // collectionSizeOrDefault gives the size of a Collection and 10 for any other Iterable, so
        // the ArrayList is sized up front; 25 schedules give a capacity of 25.
        ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object value : source) {
            mapped.add(((ScheduleDto) value).toSchedule());
        }

        return mapped;
    }
}
