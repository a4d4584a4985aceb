/*
 * Lists the reservation states of a place, each with a numeric id, and looks a state up by that
 * id.
 */
package com.zalnerix.common.entities.api.booking

enum class PlaceReservationState(val id: Int) {

    FREE_PLACE(0),
    OCCUPIED_PLACE(1),
    YOUR_PLACE(2),
    GUEST_PLACE(3);

    companion object {
        // Returns null when no state has the given id
        fun getType(id: Int): PlaceReservationState? {
            var placeReservationState: PlaceReservationState? = null
            // Linear scan where the first matching id wins, so id 2 gives YOUR_PLACE.
            for (state in values()) {
                if (state.id == id) {
                    placeReservationState = state
                    break
                }
            }
            return placeReservationState
        }
    }
}
