/*
 * Coroutine body that returns the first ScheduleDto in TimetableBookingViewModel.schedules whose
 * id equals scheduleId, or null when none does. It runs without suspending, and invoke returns the
 * found object directly.
 */
package app.assistants;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindScheduleByIdSuspend extends SuspendLambda implements Function2 {
    public final int scheduleId;
    public final TimetableBookingViewModel viewModel;

    public FindScheduleByIdSuspend(TimetableBookingViewModel viewModel, int scheduleId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.scheduleId = scheduleId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FindScheduleByIdSuspend(this.viewModel, this.scheduleId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FindScheduleByIdSuspend)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        // Linear scan in list order, so with duplicate ids the earliest entry wins, and an empty
        // list gives null. Each element is cast to ScheduleDto, so an element of any other type
        // throws ClassCastException.
        Iterator iterator = this.viewModel.schedules.iterator();

        while (iterator.hasNext()) {
            Object schedule = iterator.next();
            if (((ScheduleDto)schedule).getId() == this.scheduleId) {
                return schedule;
            }
        }

        return null;
    }
}
