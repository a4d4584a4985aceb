/*
 * Maps numeric sport ids to sports and, for some of them, a drawable resource for an icon.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.R

/**
 * resourceDrawable is null for entries declared without a second argument, such as PADEL or JUDO,
 * so callers must handle a missing icon.
 */
enum class SportType(val id: Int, val resourceDrawable: Int? = null) {
    FOOTBALL(1, R.drawable.ic_round_futbol),
    PADEL(2),
    RUNNING(3, R.drawable.ic_round_running),
    TENNIS(4, R.drawable.ic_round_tennis),
    CYCLING(5, R.drawable.ic_round_cycling),
    WALKING(6, R.drawable.ic_round_walking),
    SKATING(7, R.drawable.ic_round_skating),
    SKI(8, R.drawable.ic_round_ski),
    SWIMMING(9, R.drawable.ic_round_swimming),
    GOLF(10, R.drawable.ic_round_golf),
    BASKETBALL(11, R.drawable.ic_round_basketball),
    HANDBALL(12, R.drawable.ic_round_handball),
    INDOOR_FOOTBALL(13),
    HOCKEY(14, R.drawable.ic_round_hockey),
    SQUASH(15, R.drawable.ic_round_squash),
    VOLLEYBALL(16, R.drawable.ic_round_volleyball),
    VOLLEYBALL_BEACH(17, R.drawable.ic_round_volleyball_beach),
    ATHLETICS(18),
    BOOXING(19),
    MARTIAL_ARTS(20),
    TRIATLON(21),
    WATERPOLO(22),
    HIPICA(23),
    ROWING(24),
    TABLE_TENNIS(25),
    CANDLE(26),
    FIGHT(27),
    RUGBY(28),
    TREKKING(29),
    NORDIC_WALKING(30),
    BADMINTON(31, R.drawable.ic_round_badminton),
    JUDO(32);

    companion object {
        /**
         * Searches entries in order and returns the first sport whose id matches: 3 gives RUNNING,
         * while an unknown id such as 0 or 33 gives null.
         */
        fun getSport(id: Int): SportType? {
            return entries.find { it.id == id }
        }
    }
}
