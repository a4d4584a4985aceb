/*
 * Maps numeric distance-type ids to meters or kilometers, each carrying string resources for its
 * full word and abbreviation.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import com.zalnerix.common.R

enum class SportDistanceType(val idSportDistanceType: Int, val resourceString: Int, val abbreviation: Int) {
    METERS(1, R.string.meters_entire_word, R.string.m_abbreviation),
    KILOMETERS(2, R.string.kilometers_entire_word, R.string.km_abbreviation);

    companion object {
        // Falls back to METERS when no entry matches the id
        fun getType(id: Int?): SportDistanceType = try {
            // A null or unknown id, such as 3, makes first throw, sending control to the catch.
            values().first { it.idSportDistanceType == id }
        } catch (e: Exception) {
            METERS
        }
    }
}
