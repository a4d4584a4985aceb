/*
 * Maps workout origins between integer ids and string keys, with two lookups that both default to
 * ASSIGNED.
 */
package com.zalnerix.common.entities.api.integration

enum class WorkoutMobileOrigin(val id: Int, val stringId: String) {
    ASSIGNED(0, "workoutAssigned"),
    CREATED(1, "workoutCreated"),
    FROM_BOOKING(2, "workoutFromBooking");

    companion object {
        // Falls back to ASSIGNED when no origin matches
        fun getType(idOrigin: Int?) =
            try {
                WorkoutMobileOrigin.values().first { it.id == idOrigin }
            } catch (e: Exception) {
                ASSIGNED
            }

        /**
         * A null or unknown key makes first find no match, and the exception it throws is caught
         * so ASSIGNED is returned.
         */
        fun getType(stringId: String?) =
            try {
                WorkoutMobileOrigin.values().first { it.stringId == stringId }
            } catch (e: Exception) {
                ASSIGNED
            }
    }
}
