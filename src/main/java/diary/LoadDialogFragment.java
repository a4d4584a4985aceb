/*
 * Loads a service's schedule as a resumable state machine over label. It publishes a loading
 * DetailServiceUiState and requests the schedule. On a SuccessResult it stores the converted slots
 * and professionals on the view model and then publishes them; any other result publishes a state
 * without data. slots does the conversion: one SlotInTime per schedule in the server's order, plus
 * the distinct professionals in first-seen order.
 */
package diary;

import app.result.SuccessResult;

import com.zalnerix.common.entities.api.services.Schedule;
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;
import com.zalnerix.common.entities.uimodel.services.StaffUI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The service's schedule load, as LoadServiceCoroutine launches it (under this name): shows
 * loading, asks the repository for the schedule of the current service (else the one the view
 * model was made for), then shows its free times and professionals, or the error.
 */
public final class LoadDialogFragment extends kh.i_2 implements Function2<Object, Object, Object> {
    public int label;
    public final DetailServiceViewModel this$0;

    public LoadDialogFragment(DetailServiceViewModel detailServiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDialogFragment) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDialogFragment(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        DetailServiceViewModel viewModel = this.this$0;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                viewModel.mutableProfessionalsState.setValue(new DetailServiceUiState(true, null, 0));
                this.label = 1;
                // A non-null currentServiceId takes precedence over idService, and it is read when
                // the request starts.
                String idService = viewModel.currentServiceId != null ? viewModel.currentServiceId : viewModel.idService;
                outcome = viewModel.servicesRepository.getServiceSchedule(idService, this);
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (outcome instanceof SuccessResult) {
            // Stored on the view model before publishing, so the field and the shown state hold
            // the same object.
            viewModel.slotsAndProfessionals = slots((ServiceScheduleListDto) ((SuccessResult) outcome).data);
            viewModel.mutableProfessionalsState.setValue(new DetailServiceUiState(false, viewModel.slotsAndProfessionals, 0));
        } else {
            // The stored slotsAndProfessionals field keeps its previous value; only the shown
            // state loses its data.
            viewModel.mutableProfessionalsState.setValue(new DetailServiceUiState(false, null, 0));
        }
        return Unit.INSTANCE;
    }

    /** One slot per schedule (its day, "HH:mm - HH:mm", professional, room, credits), and each professional once. */
    static SlotsAndProfessionals slots(ServiceScheduleListDto dto) {
        List<SlotInTime> slots = new ArrayList<>();
        Map<String, StaffUI> staff = new LinkedHashMap<>();
        for (Schedule s : dto.getSchedules()) {
            // "name lastName", or the name alone when the last name is null, e.g. "A" with "B"
            // gives "A B".
            String name = s.getStaff().getLastName() == null ? s.getStaff().getName() : s.getStaff().getName() + " " + s.getStaff().getLastName();
            // Only the first room is used; an empty room list gives "".
            String room = s.getRooms().isEmpty() ? "" : s.getRooms().get(0).getRoom();
            // Positions 0 to 9 of the initial time become the day, and positions 11 to 15 of each
            // time form the range, e.g. "…T09:00…" and "…T10:30…" give "09:00 - 10:30". A shorter
            // string throws. A null schedule id becomes "" and null credits become 0.
            slots.add(new SlotInTime(s.getAction(), s.getIdScheduleService() == null ? "" : s.getIdScheduleService(), s.getStaff().getId(), name,
                    s.getStaff().getPhoto(), s.getInitialTime().substring(0, 10), s.getInitialTime().substring(11, 16) + " - " + s.getEndTime().substring(11, 16),
                    s.getAmountCredits() == null ? 0 : s.getAmountCredits(), room, s.isBookForMe(), s.getBookingState()));
            // putIfAbsent keeps the first entry per staff id, so a professional with several
            // schedules appears once, with the name and photo of their first schedule.
            staff.putIfAbsent(s.getStaff().getId(), new StaffUI(s.getStaff().getId(), name, s.getStaff().getUrlPhoto(), false));
        }
        return new SlotsAndProfessionals(slots, new ArrayList<>(staff.values()));
    }
}
