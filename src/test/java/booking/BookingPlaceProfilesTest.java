/*
 * Checks the toMembersProfileList conversions of both seat-map models: in a free-form room map and
 * in a numbered-seat map, only places that carry a profile contribute, in the maps' iteration
 * order. LinkedHashMap keeps that order fixed, so the result can be compared as an exact list.
 */
package booking;

import static org.junit.Assert.assertEquals;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.booking.maps.MapRoomBooking;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The booked members a class's seat map shows as its public assistants. */
public class BookingPlaceProfilesTest {

    @Test
    public void seatMapsGiveTheProfilesOfTheirTakenPlaces() {
        MemberPublicProfile ana = new MemberPublicProfile("1", "Ana", null, null, null, true, false, null);
        MemberPublicProfile luis = new MemberPublicProfile("2", "Luis", null, null, null, true, false, null);

        // The row mixes an occupied user place with Ana's profile, a free place with a null
        // profile and a staff place; only the first carries a profile.
        Map<Integer, MapPlace> row = new LinkedHashMap<>();
        row.put(0, new MapPlace.UserMapPlace("a", 1, true, "A1", PlaceReservationState.OCCUPIED_PLACE, ana));
        row.put(1, new MapPlace.UserMapPlace("b", 1, true, "A2", PlaceReservationState.FREE_PLACE, null));
        row.put(2, new MapPlace.StaffMapPlace("c"));
        Map<Integer, Map<Integer, MapPlace>> rooms = new LinkedHashMap<>();
        rooms.put(0, row);
        BookingPlaceMap map = new BookingPlaceMap(new MapRoomBooking("r", "m", 3, 1, "Room"), rooms);
        // The free and staff places are left out, leaving just Ana.
        assertEquals(List.of(ana), BookingPlaceMapKt.toMembersProfileList(map));

        // Seats are keyed by row, and each row holds its numbered places in order.
        Map<Integer, List<BookingPlaceNumbered>> seats = new LinkedHashMap<>();
        seats.put(0, Arrays.asList(new BookingPlaceNumbered(1, PlaceReservationState.OCCUPIED_PLACE, luis),
                new BookingPlaceNumbered(2, PlaceReservationState.FREE_PLACE, null)));
        seats.put(1, List.of(new BookingPlaceNumbered(3, PlaceReservationState.YOUR_PLACE, ana)));
        // Luis comes from row 0 and Ana from row 1, where YOUR_PLACE counts as well, giving [luis,
        // ana]; the free seat's null profile is dropped.
        assertEquals(List.of(luis, ana), BookingPlaceNumberedKt.toMembersProfileList(new BookingPlaceNumberedMap(seats)));
    }
}
