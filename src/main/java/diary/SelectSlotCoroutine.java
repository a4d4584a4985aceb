package diary;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

public final class SelectSlotCoroutine extends kh.i_2 implements rh.e_2 {
    public final SlotInTime $time;
    public final DetailServiceViewModel this$0;

    public SelectSlotCoroutine(DetailServiceViewModel detailServiceViewModel, SlotInTime slotInTime, ih.e_2 continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$time = slotInTime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectSlotCoroutine) create(scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new SelectSlotCoroutine(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        jh.a_2 suspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        // Stored before the event is emitted, because BookingResultHandler later reads
        // selectedSlot for the pack dialogs.
        this.this$0.selectedSlot = this.$time;
        // 2041 clears bits 2 and 4, so only showConfirmationBook and the slot come from the
        // arguments. Every other flag goes back to off.
        this.this$0.mutableEventState.k(new DetailServiceUiEvent(false, true, this.$time, null, null, false, false, null, false, false, null, 2041));
        return eh.A_2.a;
    }
}
