/*
 * Builds the combined MapsAndPlacesBooking model from its DTO. The grid map goes through
 * BookingPlaceMapDtoKt, the numbered seats through BookingPlacesDataKt, and each booked-member
 * profile through MemberPublicProfileDtoKt. Each of the three parts is optional and converted on
 * its own.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MapsAndPlacesBookingDtoKt {
    public static final MapsAndPlacesBooking toMapsAndPlacesBooking(MapsAndPlacesBookingDto mapsAndPlacesBookingDto) {
        Intrinsics.checkNotNullParameter(mapsAndPlacesBookingDto, "<this>");
        BookingPlaceMapDto bookingPlaceMap = mapsAndPlacesBookingDto.getBookingPlaceMap();
        // A missing map section becomes null instead of an empty grid.
        BookingPlaceMap bookingMapPlace = bookingPlaceMap != null ? BookingPlaceMapDtoKt.toBookingMapPlace(bookingPlaceMap) : null;
        BookingPlaces bookingPlaceNumbered = mapsAndPlacesBookingDto.getBookingPlaceNumbered();
        // A missing numbered-seat section likewise stays null.
        BookingPlaceNumberedMap bookingPlaceNumberedMap = bookingPlaceNumbered != null ? BookingPlacesDataKt.toBookingPlaceNumberedMap(bookingPlaceNumbered) : null;
        Iterable<MemberPublicProfileDto> bookingPlace = mapsAndPlacesBookingDto.getBookingPlace();
        // Stays null when the DTO has no member list, so callers can tell a missing list from an
        // empty one, which becomes an empty ArrayList.
        ArrayList<MemberPublicProfile> arrayList = null;
        if (bookingPlace != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookingPlace, 10));
            for (MemberPublicProfileDto memberPublicProfileDto : bookingPlace) {
                arrayList.add(MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfileDto));
            }
        }
        return new MapsAndPlacesBooking(bookingMapPlace, bookingPlaceNumberedMap, arrayList);
    }
}
