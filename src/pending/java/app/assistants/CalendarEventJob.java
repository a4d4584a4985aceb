/*
 * Coroutine body that builds the "send to calendar" event for a booking. It reads the schedule's
 * name, start and end times and description, the date from the view model's Calendar, the centre
 * name and the IANA time zone, and packs them into SendCalendarData. It then wraps that data in a
 * SendCalendarEffect inside a BookingDetailsUiEvent. The event is returned as the coroutine's
 * result rather than set on a flow.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import java.util.Calendar;

import app.booking.effects.SendCalendarEffect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarEventJob extends SuspendLambda implements Function2 {
    public final BookingViewModel viewModel;

    public CalendarEventJob(BookingViewModel bookingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarEventJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarEventJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        BookingViewModel bookingViewModel = this.viewModel;
        String name = bookingViewModel.schedule.getName();
        Calendar calendar = bookingViewModel.calendar;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
        // March is passed as 2.
        int i = calendar.get(1);
        int i2 = calendar.get(2);
        int i3 = calendar.get(5);
        // Times must have the form hour:minute. "09:30" gives 9 and 30, a value without a colon
        // throws IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        int parseInt = Integer.parseInt((String) kotlin.text.StringsKt.split(bookingViewModel.schedule.getTimeStart(), new String[]{":"}, false, 0).get(0));
        int parseInt2 = Integer.parseInt((String) kotlin.text.StringsKt.split(bookingViewModel.schedule.getTimeStart(), new String[]{":"}, false, 0).get(1));
        // The end time is parsed the same way. For example, "10:45" gives 10 and 45.
        int parseInt3 = Integer.parseInt((String) kotlin.text.StringsKt.split(bookingViewModel.schedule.getTimeEnd(), new String[]{":"}, false, 0).get(0));
        int parseInt4 = Integer.parseInt((String) kotlin.text.StringsKt.split(bookingViewModel.schedule.getTimeEnd(), new String[]{":"}, false, 0).get(1));
        String d = bookingViewModel.centersRepository.getCenterName();
        String description = bookingViewModel.schedule.getDescription();
        // A missing description becomes an empty string, so SendCalendarData never gets null here.
        if (description == null) {
            description = "";
        }
        SendCalendarData sendCalendarData = new SendCalendarData(name, i, i2, i3, parseInt, parseInt2, parseInt3, parseInt4, d, description, bookingViewModel.settingsRepository.getTimeZone().getTimeZoneByIana());
        return new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, new SendCalendarEffect(sendCalendarData), null, null, null, 15359);
    }
}
