package com.zalnerix.common.entities.api.booking.maps;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

public final class StaffMapPlacePositionKt {
    /**
     * Only the id is kept. The coordinates live in the grid key instead.
     */
    public static final MapPlace.StaffMapPlace toStaffMapPlace(StaffMapPlacePosition staffMapPlacePosition) {
        c0_2.q0(staffMapPlacePosition, "<this>");
        return new MapPlace.StaffMapPlace(staffMapPlacePosition.getId());
    }
}
