/*
 * Models a map cell as one of three cases: empty, a staff place with only an id, or a user place
 * with booking details.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

sealed class MapPlace {

    object EmptyMapPlace : MapPlace()

    class StaffMapPlace(val id: String) : MapPlace()

    /**
     * Only state is var, so a place's reservation state can change without rebuilding it.
     */
    class UserMapPlace(
        val id: String,
        val idCategoryMachine: Int,
        val isEnabled: Boolean,
        val name: String,
        var state: PlaceReservationState,
        val memberPublicProfile: MemberPublicProfile?,
    ) : MapPlace()

}
