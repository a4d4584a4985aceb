/*
 * Pairs a zone label with an IANA identifier, which is resolved into a TimeZone.
 */
package com.zalnerix.common.entities.api

import java.time.ZoneId
import java.util.TimeZone

data class TimeZoneData(
    val zone: String,
    val zoneIana: String
) {
    fun getTimeZoneByIana(): TimeZone {
        // ZoneId.of throws if zoneIana is malformed or names an unknown region.
        return TimeZone.getTimeZone(ZoneId.of(zoneIana))
    }
}
