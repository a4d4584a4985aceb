/*
 * Builds a full grid of map places from a booking map DTO. Each row and column cell is filled from
 * the matching user position, then from a matching staff item, and otherwise with the empty-place
 * singleton. The result pairs the original map with the rows, each holding its places in column
 * order.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookingPlaceMapDtoKt {
    public static final BookingPlaceMap toBookingMapPlace(BookingPlaceMapDto bookingPlaceMapDto) {
        Object foundStaff;
        Object foundPosition;
        MapPlace place;
        Intrinsics.checkNotNullParameter(bookingPlaceMapDto, "<this>");
        MapRoomBooking map = bookingPlaceMapDto.getMap();
        // Rows keyed by index, each holding its places keyed by column index
        Map rows = new LinkedHashMap();
        int numberRows = bookingPlaceMapDto.getMap().getNumberRows();
        // Row index i is matched against positionY, and the column index against positionX.
        for (int i = 0; i < numberRows; i++) {
            Map columns = new LinkedHashMap();
            int numberColumns = bookingPlaceMapDto.getMap().getNumberColumns();
            for (int column = 0; column < numberColumns; column++) {
                // Scans the whole position list for every cell, so the work grows with rows ×
                // columns × positions. When two positions share a coordinate, the first one in the
                // list wins.
                Iterator<MapRoomBookingPosition> positionIterator = bookingPlaceMapDto.getPositions().iterator();
                while (true) {
                    // Reset for every cell so that a staff match from an earlier cell can't leak
                    // into this one.
                    foundStaff = null;
                    if (!positionIterator.hasNext()) {
                        foundPosition = null;
                        break;
                    }
                    foundPosition = positionIterator.next();
                    MapRoomBookingPosition mapRoomBookingPosition = (MapRoomBookingPosition) foundPosition;
                    if (mapRoomBookingPosition.getPositionX() == column && mapRoomBookingPosition.getPositionY() == i) {
                        break;
                    }
                }
                MapRoomBookingPosition mapRoomBookingPosition2 = (MapRoomBookingPosition) foundPosition;
                // A user position takes priority over a staff item at the same coordinates. The
                // staff lookup also runs if toUserMapPlace returns null.
                if (mapRoomBookingPosition2 == null || (place = MapRoomBookingPositionKt.toUserMapPlace(mapRoomBookingPosition2)) == null) {
                    Iterator<StaffMapPlacePosition> staffIterator = bookingPlaceMapDto.getItems().iterator();
                    while (true) {
                        if (!staffIterator.hasNext()) {
                            break;
                        }
                        Object next = staffIterator.next();
                        StaffMapPlacePosition staffMapPlacePosition = (StaffMapPlacePosition) next;
                        if (staffMapPlacePosition.getPositionX() == column && staffMapPlacePosition.getPositionY() == i) {
                            foundStaff = next;
                            break;
                        }
                    }
                    StaffMapPlacePosition staffMapPlacePosition2 = (StaffMapPlacePosition) foundStaff;
                    // A cell matched by neither list gets EmptyMapPlace. Example: a 2×3 map with
                    // one position at x=2, y=1 gives 6 cells; rows[1][2] is a user place and the
                    // other five are empty or staff places. Entries whose coordinates fall outside
                    // the grid are never placed.
                    place = staffMapPlacePosition2 != null ? StaffMapPlacePositionKt.toStaffMapPlace(staffMapPlacePosition2) : MapPlace.EmptyMapPlace.INSTANCE;
                }
                columns.put(column, place);
            }
            // LinkedHashMap keeps the rows in insertion order, 0 up to numberRows - 1.
            rows.put(i, columns);
        }
        return new BookingPlaceMap(map, rows);
    }
}
