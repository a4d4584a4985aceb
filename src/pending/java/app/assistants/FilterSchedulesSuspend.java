/*
 * Coroutine body that works out which of TimetableBookingViewModel.schedules to show. It uses the
 * favorites flag isFiltered, the search text, and the activity and group selections in
 * filterSelected. It first keeps favorites, search matches or both. When any activity or group is
 * selected, it then narrows that result further. invoke runs the body once without suspending and
 * returns the resulting list.
 */
package app.assistants;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterSchedulesSuspend extends SuspendLambda implements Function2 {
    public final TimetableBookingViewModel viewModel;

    public FilterSchedulesSuspend(TimetableBookingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterSchedulesSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterSchedulesSuspend)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        TimetableBookingViewModel viewModel = this.viewModel;
        ArrayList schedules;
        // No favorite flag, no search text and no activity or group selection: keep every schedule
        if (!viewModel.isFiltered && viewModel.searchQuery.length() <= 0 && viewModel.filterSelected.getActivityIdSelected().isEmpty() && viewModel.filterSelected.getGroupInSelected().isEmpty()) {
            // Returns the view model's own list object, not a copy, so a change to the result
            // changes viewModel.schedules.
            schedules = viewModel.schedules;
        } else {
            schedules = new ArrayList();

            for (Object item : viewModel.schedules) {
                ScheduleDto schedule = (ScheduleDto)item;
                boolean keep;
                // With the favorites flag on, search text narrows the favorites. With it off,
                // every schedule goes through matchesSearch, even when the text is empty and
                // filtering was triggered only by an activity or group selection. Example:
                // isFiltered true with an empty query keeps exactly the schedules whose
                // getFavorite() is true.
                if (viewModel.isFiltered) {
                    if (viewModel.searchQuery.length() != 0) {
                        keep = schedule.getFavorite() && TimetableBookingViewModel.matchesSearch(viewModel, schedule);
                    } else {
                        keep = schedule.getFavorite();
                    }
                } else {
                    keep = TimetableBookingViewModel.matchesSearch(viewModel, schedule);
                }

                if (keep) {
                    schedules.add(item);
                }
            }

            // In this pass a schedule survives when its activity id is selected or its activity's
            // group id is selected. Example: activity ids {5} and groups {2} keep activity 5 in
            // group 7 and activity 9 in group 2, but drop activity 9 in group 7.
            if (!viewModel.filterSelected.getActivityIdSelected().isEmpty() || !viewModel.filterSelected.getGroupInSelected().isEmpty()) {
                ArrayList selected = new ArrayList();

                for (Object item : schedules) {
                    ScheduleDto schedule = (ScheduleDto)item;
                    if (!viewModel.filterSelected.getActivityIdSelected().contains(Integer.valueOf(schedule.getActivity().getId())) && !viewModel.filterSelected.getGroupInSelected().contains(Integer.valueOf(schedule.getActivity().getIdGroupActivity()))) {
                        continue;
                    }

                    selected.add(item);
                }

                schedules = selected;
            }
        }

        return schedules;
    }
}
