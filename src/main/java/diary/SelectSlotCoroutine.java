/*
 * Coroutine body that records the chosen slot on DetailServiceViewModel and asks the screen to
 * confirm the booking with that slot.
 */
package diary;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

public final class SelectSlotCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SlotInTime $time;
    public final DetailServiceViewModel this$0;

    public SelectSlotCoroutine(DetailServiceViewModel detailServiceViewModel, SlotInTime slotInTime, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$time = slotInTime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectSlotCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SelectSlotCoroutine(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        // Stored before the event is written, so a later pack dialog from BookingResultHandler
        // reuses the same slot.
        this.this$0.selectedSlot = this.$time;
        // 2041 clears only the 2 and 4 bits, so showConfirmationBook is true and slotService is
        // the chosen slot. Every other field, including all three pairs, takes its default.
        this.this$0.mutableEventState.setValue(new DetailServiceUiEvent(false, true, this.$time, null, null, false, false, null, false, false, null, 2041));
        return kotlin.Unit.INSTANCE;
    }
}
