/*
 * Converts numbered booking places into UI models. toBookingPlaceNumbered maps a single seat.
 * toBookingPlaceNumberedMap applies it to every sublist of a BookingPlaces collection and keys
 * each converted sublist by its position.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;


import kotlin.collections.CollectionsKt;

public final class BookingPlacesDataKt {
    public static final BookingPlaceNumbered toBookingPlaceNumbered(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedDto, "<this>");
        int seat = bookingPlaceNumberedDto.getSeat();
        // A state that getType doesn't recognize comes back as null and is treated as a free
        // place.
        PlaceReservationState type = PlaceReservationState.Companion.getType(bookingPlaceNumberedDto.getState());
        if (type == null) {
            type = PlaceReservationState.FREE_PLACE;
        }
        MemberPublicProfileDto memberPublicProfile = bookingPlaceNumberedDto.getMemberPublicProfile();
        // The member profile is optional; without one, the seat carries null.
        return new BookingPlaceNumbered(seat, type, memberPublicProfile != null ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfile) : null);
    }

    /**
     * Example: sublists of sizes 2, 0 and 4 become keys 0, 1 and 2 holding 2, 0 and 4 seats, in
     * iteration order, since the map is a LinkedHashMap.
     */
    public static final BookingPlaceNumberedMap toBookingPlaceNumberedMap(BookingPlaces bookingPlaces) {
        Intrinsics.checkNotNullParameter(bookingPlaces, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<BookingPlacesSubList> subListIterator = bookingPlaces.iterator();
        int i = 0;
        while (subListIterator.hasNext()) {
            Object next = subListIterator.next();
            int nextIndex = i + 1;
            // The index goes negative only if the counter overflows past Integer.MAX_VALUE, and
            // that case is reported through throwIndexOverflow instead of storing a negative key.
            if (i >= 0) {
                Iterable<BookingPlaceNumberedDto> iterable = (Iterable) next;
                Integer key = Integer.valueOf(i);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BookingPlaceNumberedDto bookingPlaceNumberedDto : iterable) {
                    arrayList.add(toBookingPlaceNumbered(bookingPlaceNumberedDto));
                }
                linkedHashMap.put(key, arrayList);
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return new BookingPlaceNumberedMap(linkedHashMap);
    }
}
