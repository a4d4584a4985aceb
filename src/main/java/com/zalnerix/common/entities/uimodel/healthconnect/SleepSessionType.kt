/*
 * Defines sleep stages with app ids, resolved from either stored ids or Health Connect stage
 * values.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

enum class SleepSessionType(val id: Int) {
    ASLEEP_LIGHT(2),
    ASLEEP_REM(4),
    ASLEEP_DEEP(3),
    AWAKE(1),
    IN_BED(0),
    ASLEEP_UNSPECIFIED(5),
    ;

    companion object {
        fun getType(id: Int): SleepSessionType {
            return try {
                // An unmatched id, such as 9, makes first throw, so getType returns
                // ASLEEP_UNSPECIFIED.
                SleepSessionType.entries.first { it.id == id }
            } catch (error: NoSuchElementException) {
                ASLEEP_UNSPECIFIED
            }
        }

        // Maps a Health Connect sleep stage value to the app's sleep type
        fun getTypeFromHealth(id: Int): SleepSessionType? {
            // These values differ from id: 4 gives ASLEEP_LIGHT (id 2), and unlisted values yield
            // null.
            return when (id) {
                1 -> AWAKE
                2 -> ASLEEP_UNSPECIFIED
                4 -> ASLEEP_LIGHT
                5 -> ASLEEP_DEEP
                6 -> ASLEEP_REM
                7 -> IN_BED
                else -> null
            }
        }
    }
}
