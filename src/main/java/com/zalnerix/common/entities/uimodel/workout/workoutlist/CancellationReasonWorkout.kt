/*
 * Maps numeric cancellation-reason ids to the enum constants that carry them in
 * idCancellationReason.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class CancellationReasonWorkout(val idCancellationReason: Int) {
    TOO_DIFFICULT(1),
    DONT_UNDERSTAND(2),
    NOT_SUITABLE_FOR_ME(3),
    LACK_OF_MATERIAL_OR_SPACE(4),
    BE_INJURED(5);

    companion object {
        /**
         * Any id outside 2 to 5 falls to TOO_DIFFICULT, so getType(1) and getType(99) both return
         * TOO_DIFFICULT, and an unknown id never throws.
         */
        fun getType(id: Int): CancellationReasonWorkout {
            return when (id) {
                DONT_UNDERSTAND.idCancellationReason -> DONT_UNDERSTAND
                NOT_SUITABLE_FOR_ME.idCancellationReason -> NOT_SUITABLE_FOR_ME
                LACK_OF_MATERIAL_OR_SPACE.idCancellationReason -> LACK_OF_MATERIAL_OR_SPACE
                BE_INJURED.idCancellationReason -> BE_INJURED
                else -> TOO_DIFFICULT
            }
        }
    }
}
