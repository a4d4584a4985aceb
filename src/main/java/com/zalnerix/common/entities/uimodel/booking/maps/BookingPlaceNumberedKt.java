/*
 * Flattens a numbered booking map into the list of member profiles assigned to its places. It
 * follows the map's entry order and then each list's order, skips places whose profile is null and
 * keeps duplicates.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BookingPlaceNumberedKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceNumberedMap bookingPlaceNumberedMap) {
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedMap, "<this>");
        Map<Integer, List<BookingPlaceNumbered>> map = bookingPlaceNumberedMap.getMap();
        ArrayList profiles = new ArrayList();
        Iterator entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            // Only the value list is used; the integer key of each entry plays no part in the
            // result.
            Iterable places = (Iterable) ((Map.Entry) entryIterator.next()).getValue();
            ArrayList placeProfiles = new ArrayList();
            Iterator placeIterator = places.iterator();
            while (placeIterator.hasNext()) {
                MemberPublicProfile memberPublicProfile = ((BookingPlaceNumbered) placeIterator.next()).getMemberPublicProfile();
                if (memberPublicProfile != null) {
                    placeProfiles.add(memberPublicProfile);
                }
            }
            CollectionsKt.addAll(profiles, placeProfiles);
        }
        return profiles;
    }
}
