/*
 * Coroutine body that reacts to the outcome of a booking request for DetailServiceViewModel. A
 * SuccessResult starts a reload through LoadServiceCoroutine with a null id, which keeps the
 * current service id and pending set. A Failure is mapped to one DetailServiceUiEvent, which is
 * written to mutableEventState, and the screen reads it through events. Any other Result leaves
 * the state untouched.
 */
package diary;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;

import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.services.BookResponseTypes;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;

public final class BookingResultHandler extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Result $result;
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back before launching the
     * reload.
     */
    public Object L$0;
    public final DetailServiceViewModel this$0;

    public BookingResultHandler(Result result, DetailServiceViewModel detailServiceViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = detailServiceViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookingResultHandler) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BookingResultHandler bookingResultHandler = new BookingResultHandler(this.$result, this.this$0, continuation);
        bookingResultHandler.L$0 = value;
        return bookingResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Result result = this.$result;
        BookingException bookingException = null;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        if (result instanceof SuccessResult) {
            // The reload is launched on the scope in L$0, not on viewModelScope, so it runs as a
            // child of this coroutine's job.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServiceCoroutine(detailServiceViewModel, null, null));
        } else if (result instanceof Failure) {
            // Any non-null error is cast to BookingException. A null error skips the code checks
            // and falls through to the generic error event at the end.
            Object error = ((Failure) result).error;
            if (error != null) {
                bookingException = (BookingException) error;
            }
            MutableStateFlow mutableStateFlow = detailServiceViewModel.mutableEventState;
            DetailServiceUiEvent event;
            // The error code, then the fee and credit actions, decide which dialog the screen shows.
            if (bookingException != null) {
                // Masks in this chain: 991 leaves the 32 and 1024 bits clear, so only showNoWay
                // and the message are taken. 2035 clears 4 and 8 for slot and pack. 1007 clears 16
                // and 1024 for subscription and message. 959 clears 64 and 1024 for insufficient
                // credits and message. 1011 clears 4, 8 and 1024. 511 clears 512 and 1024 for
                // responseError and message.
                if (bookingException.getCode() == BookResponseTypes.BLOCKED_RESERVE.getId()) {
                    String message = bookingException.getMessage();
                    event = new DetailServiceUiEvent(false, false, null, null, null, true, false, null, false, false, message, 991);
                } else {
                    int code = bookingException.getCode();
                    int id = BookResponseTypes.SUBSCRIBE_OR_BUY_PACK.getId();
                    String idService = detailServiceViewModel.idService;
                    if (code == id) {
                        // The pack dialog pairs true with idService, the id the view model was
                        // built with, and reuses selectedSlot from the last slot choice. No
                        // message is kept, because the 1024 bit of 2035 is set.
                        kotlin.Pair showPack = new kotlin.Pair(Boolean.TRUE, idService);
                        SlotInTime slotInTime = detailServiceViewModel.selectedSlot;
                        event = new DetailServiceUiEvent(false, false, slotInTime, showPack, null, false, false, null, false, false, null, 2035);
                    } else if (bookingException.getCode() == BookResponseTypes.SUBSCRIBE.getId()) {
                        kotlin.Pair showSubscription = new kotlin.Pair(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, showSubscription, false, false, null, false, false, message, 1007);
                    } else if (bookingException.getCode() == BookResponseTypes.INSUFFICIENT_CREDITS.getId()) {
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, message, 959);
                    } else if (bookingException.getActionFee() != null && bookingException.getActionCredits() != null) {
                        kotlin.Pair showPack = new kotlin.Pair(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        SlotInTime slotInTime = detailServiceViewModel.selectedSlot;
                        event = new DetailServiceUiEvent(false, false, slotInTime, showPack, null, false, false, null, false, false, message, 1011);
                    } else if (bookingException.getActionCredits() != null) {
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, message, 959);
                    } else if (bookingException.getActionFee() != null) {
                        kotlin.Pair showSubscription = new kotlin.Pair(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, showSubscription, false, false, null, false, false, message, 1007);
                    } else {
                        String message = bookingException.getMessage();
                        // When no known code matches and neither action is set, a generic error
                        // carries the exception's message.
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, message, 511);
                    }
                }
            } else {
                // A Failure whose error is null still shows the generic error, with a null
                // message.
                event = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, null, 511);
            }
            // The new event replaces any earlier one. If it equals the current value, StateFlow
            // does not notify collectors.
            mutableStateFlow.setValue(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
