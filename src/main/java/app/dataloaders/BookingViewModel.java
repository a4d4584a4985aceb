/*
 * Holds what a booking screen needs and turns one scheduled task into the display model for a
 * reserved booking. The static toBookingData reads this instance's context and time-zone setting,
 * so it needs a constructed view model. It returns a BookingData with the task name, colour, staff
 * name, formatted start time and a list of place and duration entries. The constructor creates
 * bookingsLiveData and eventChannel empty.
 */
package app.dataloaders;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui3.DateUtils;
import app.ui3.SingleLiveEvent;
import com.zalnerix.R;

import com.zalnerix.common.entities.api.booking.BookingInfoType;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.Room;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.repository.SettingsRepository;
import app.core.repository.TextInputHost;

import induction.InductionAssistantRepository;

public final class BookingViewModel extends ViewModel {
    public final Context context;
    public final MutableLiveData bookingsLiveData;
    public final InductionAssistantRepository braveVanRepository;
    public final SettingsRepository settings;
    public final SingleLiveEvent eventChannel;
    public final TextInputHost taskServiceRepository;

    /**
     * Each Intrinsics check throws for a null argument before any field is assigned, so a
     * constructed instance always has all four dependencies.
     */
    public BookingViewModel(Context context, SettingsRepository settings, InductionAssistantRepository braveVanRepository, TextInputHost taskServiceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(braveVanRepository, "braveVanRepository");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        this.context = context;
        this.settings = settings;
        this.braveVanRepository = braveVanRepository;
        this.taskServiceRepository = taskServiceRepository;
        this.bookingsLiveData = new MutableLiveData();
        this.eventChannel = new SingleLiveEvent();
    }

    /**
     * Builds a RESERVED BookingData from one schedule entry. durationInMinutes comes from the
     * caller, not from the task, and is used only for the duration label.
     */
    public static final BookingData toBookingData(BookingViewModel viewModel, GetSheduleTask sheduleTask, int durationInMinutes) {
        // Calling getClass throws NullPointerException when viewModel is null, so the method fails
        // before reading anything from the task.
        viewModel.getClass();
        String name = sheduleTask.getTask().getName();
        BookingState state = BookingState.RESERVED;
        int sheduleId = sheduleTask.getIdStaffAssignTask();
        // Joins the staff first and last name with one space, so "A" and "B" give "A B". A null
        // part is printed as the text "null" rather than throwing.
        String staffName = String.format("%s %s", Arrays.copyOf(new Object[]{sheduleTask.getStaff().getName(), sheduleTask.getStaff().getLastName()}, 2));
        // Formats the start time in the IANA zone from settings using the "%s:%s" pattern. The raw
        // dateTime string is passed to BookingData separately, unformatted.
        String startTime = DateUtils.INSTANCE.formatTime(sheduleTask.getDateTime(), "%s:%s", viewModel.settings.getTimeZone().getZoneIana());
        String color = sheduleTask.getTask().getColor();
        String dateTime = sheduleTask.getDateTime();
        ArrayList arrayList = new ArrayList();
        // Only the first room is shown as the place. With no rooms the info list holds just the
        // duration entry, so the list has one or two entries, with the place first.
        if (!sheduleTask.getRooms().isEmpty()) {
            arrayList.add(new BookingInfo(((Room) sheduleTask.getRooms().get(0)).getRoom(), BookingInfoType.BOOKING_INFO_PLACE));
        }
        // The duration is filled into the minutes_format string resource; for example, 45 is
        // passed as the integer 45.
        String string = viewModel.context.getString(R.string.minutes_format, new Object[]{Integer.valueOf(durationInMinutes)});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(new BookingInfo(string, BookingInfoType.BOOKING_INFO_DURATION));
        // The arguments are positional: name, then dateTime, startTime, colour, the boxed
        // sheduleId, staffName, state and the info list. The remaining slots get null or false.
        return new BookingData(name, null, null, dateTime, startTime, null, null, false, color, Integer.valueOf(sheduleId), staffName, state, arrayList);
    }
}
