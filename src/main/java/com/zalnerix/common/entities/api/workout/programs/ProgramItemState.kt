/*
 * Maps an integer status id to an item state carrying an optional drawable icon and color
 * resource, with PENDING having neither.
 */
package com.zalnerix.common.entities.api.workout.programs

import com.zalnerix.common.R

enum class ProgramItemState(val id: Int, val icon: Int?, val color: Int?) {
    COMPLETED(2, R.drawable.check_mark, R.color.green),
    CANCELED(3, R.drawable.canceled, R.color.red),
    PENDING(1, null, null);

    companion object {
        // Falls back to PENDING when no state matches the given id
        fun getType(integer: Int?): ProgramItemState {
            return try {
                // A null id never equals any entry's non-null id, so first throws and the state
                // resolves to PENDING.
                values().first { it.id == integer }
            } catch (e: Exception) {
                PENDING
            }
        }
    }
}
