/*
 * Collects the public profiles of members placed on a booking map. It walks every room's map of
 * places, keeps only user places and skips any whose profile is null. Profiles come out room by
 * room, following each map's iteration order, and an empty map yields an empty list.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BookingPlaceMapKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceMap bookingPlaceMap) {
        Intrinsics.checkNotNullParameter(bookingPlaceMap, "<this>");
        Collection<Map<Integer, MapPlace>> rooms = bookingPlaceMap.getMapRoomPlaces().values();
        ArrayList profiles = new ArrayList();
        for (Map<Integer, MapPlace> room : rooms) {
            Collection<MapPlace> places = room.values();
            ArrayList userPlaces = new ArrayList();
            for (Object place : places) {
                // Places that are not user places contribute nothing.
                if (place instanceof MapPlace.UserMapPlace) {
                    userPlaces.add(place);
                }
            }
            ArrayList roomProfiles = new ArrayList();
            Iterator userPlaceIterator = userPlaces.iterator();
            while (userPlaceIterator.hasNext()) {
                MemberPublicProfile memberPublicProfile = ((MapPlace.UserMapPlace) userPlaceIterator.next()).getMemberPublicProfile();
                if (memberPublicProfile != null) {
                    roomProfiles.add(memberPublicProfile);
                }
            }
            // Profiles are appended per room without removing duplicates, so a member on two
            // places appears twice.
            CollectionsKt.addAll(profiles, roomProfiles);
        }
        return profiles;
    }
}
