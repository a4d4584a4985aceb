/*
 * Coroutine body that builds the list of assistants to show from the view model's placesBooking.
 * It takes the members of the place map, or else of the numbered place map, or else the plain
 * assistants list. It keeps only public profiles that are not guests and returns the list directly
 * without suspending.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Collection;

public final class PublicAssistantsCollector extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BookingViewModel viewModel;

    public PublicAssistantsCollector(BookingViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call makes a fresh instance bound to the same view model, so one run keeps no state
        // from another.
        return new PublicAssistantsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PublicAssistantsCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable publicAssistants;
        Collection assistants;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        BookingViewModel viewModel = this.viewModel;
        MapsAndPlacesBooking placesBooking = viewModel.placesBooking;
        BookingPlaceMap bookingPlaceMap;
        // The place map is used only when it exists and its member list is non-null; otherwise the
        // numbered map is tried, then getAssistants.
        if (placesBooking == null || (bookingPlaceMap = placesBooking.getBookingPlaceMap()) == null
                || (publicAssistants = BookingPlaceMapKt.toMembersProfileList(bookingPlaceMap)) == null) {
            MapsAndPlacesBooking booking = viewModel.placesBooking;
            BookingPlaceNumberedMap bookingPlaceNumberedMap;
            if (booking != null && (bookingPlaceNumberedMap = booking.getBookingPlaceNumberedMap()) != null) {
                publicAssistants = BookingPlaceNumberedKt.toMembersProfileList(bookingPlaceNumberedMap);
            } else {
                MapsAndPlacesBooking booking2 = viewModel.placesBooking;
                publicAssistants = booking2 != null ? booking2.getAssistants() : null;
            }
        }
        if (publicAssistants != null) {
            assistants = new ArrayList<>();
            // Every item must be a MemberPublicProfile or the cast throws. For example, a public
            // profile with a guest set is dropped, as is a non-public one without a guest.
            for (Object item : publicAssistants) {
                MemberPublicProfile memberPublicProfile = (MemberPublicProfile) item;
                if (memberPublicProfile.isPublicProfile() && memberPublicProfile.getGuest() == null) {
                    assistants.add(item);
                }
            }
        } else {
            // A missing placesBooking or a null list yields an empty list, never null.
            assistants = kotlin.collections.EmptyList.INSTANCE;
        }
        return assistants;
    }
}
