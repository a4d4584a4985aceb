/*
 * Converts a booking map position into a user map place, keeping its id, machine category, enabled
 * flag and name. It also maps the optional member profile and resolves the reservation state.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MapRoomBookingPositionKt {
    public static final MapPlace.UserMapPlace toUserMapPlace(MapRoomBookingPosition mapRoomBookingPosition) {
        Intrinsics.checkNotNullParameter(mapRoomBookingPosition, "<this>");
        String id = mapRoomBookingPosition.getId();
        int idCategoryMachine = mapRoomBookingPosition.getIdCategoryMachine();
        boolean isEnabled = mapRoomBookingPosition.isEnabled();
        String name = mapRoomBookingPosition.getName();
        MemberPublicProfileDto memberPublicProfile = mapRoomBookingPosition.getMemberPublicProfile();
        // With no profile attached, the place gets null instead of a converted profile.
        MemberPublicProfile memberProfile = memberPublicProfile != null ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfile) : null;
        PlaceReservationState type = PlaceReservationState.Companion.getType(mapRoomBookingPosition.getState());
        // An unrecognized state defaults to FREE_PLACE, the same fallback used for numbered seats.
        if (type == null) {
            type = PlaceReservationState.FREE_PLACE;
        }
        return new MapPlace.UserMapPlace(id, idCategoryMachine, isEnabled, name, type, memberProfile);
    }
}
