/*
 * Coroutine body that chooses how a booking cancellation is confirmed. It scans the view model's
 * assistants. If any of them was booked by a guest, it publishes a CancelBookingWithGuestsEffect
 * carrying the whole list; otherwise it publishes the plain CancelBookingEffect. Either way, the
 * effect goes to uiState inside a BookingDetailsUiEvent.
 */
package app.assistants;

import com.zalnerix.common.entities.api.booking.CancelationGuestItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.booking.effects.CancelBookingEffect;
import app.booking.effects.CancelBookingWithGuestsEffect;
import app.common.logging.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancelationCheckJob extends SuspendLambda implements Function2 {
    public final BookingViewModel viewModel;

    public CancelationCheckJob(BookingViewModel bookingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelationCheckJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelationCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        BookingViewModel bookingViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = bookingViewModel.uiState;
        List list = bookingViewModel.assistants;
        // The default effect, kept when the list is empty or no item is booked by a guest.
        EventLogger effect = CancelBookingEffect.INSTANCE;
        // An empty collection skips the scan. A non-collection Iterable is always scanned.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first item booked by a guest. For example, with items [not
                    // guest, guest, not guest] the loop ends on the second item, and the effect
                    // still carries all three items.
                    if (((CancelationGuestItem) it.next()).isBookedByGuest()) {
                        effect = new CancelBookingWithGuestsEffect(bookingViewModel.assistants);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        mutableStateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, effect, null, null, null, 15359));
        return Unit.INSTANCE;
    }
}
