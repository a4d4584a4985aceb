/*
 * Maps an exercise's numeric state to a constant with an optional drawable for display; PENDING
 * has no icon.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class StateExercise(val idStateExercise: Int, val iconResource: Int? = null) {
    PENDING(1),
    COMPLETED(2, R.drawable.ic_ball_checked),
    CANCELED(3, R.drawable.ic_ball_cancelled);

    companion object {
        /**
         * A null value or any id other than 2 or 3 yields PENDING; for example, getType(null)
         * returns PENDING.
         */
        fun getType(integer: Int?): StateExercise {
            return when (integer) {
                COMPLETED.idStateExercise -> COMPLETED
                CANCELED.idStateExercise -> CANCELED
                else -> PENDING
            }
        }
    }
}
