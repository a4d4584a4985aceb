/*
 * Enumerates actions a home element can trigger, keyed by integer id.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeActions(val id: Int) {
    DIARY_BOOK_SERVICES(1),
    DIARY_BOOK_ACTIVITY(2),
    TRAINING_ASSIGN(3),
    BODY_COMPOSITION_BALANCE(4),
    BODY_COMPOSITION_MANUAL(5),
    DIET_ASSIGN(6),
    REWARDS_INVITATION(7),
    REWARDS_ACCESS(8),
    REWARDS_SUBSECTION_CARD_POINTS(9),
    REWARDS_SUBSECTION_REDEEM(10),
    SYNC_WITH_HEALTH(11),
    SLEEP_SESSION_DATA(12),
    DAILY_PHYSICAL_ACTIVITY_DATA(13),
    TRAINING_CREATE_WORKOUT(14),
    BODY_COMPOSITION_HISTORY(15),
    REWARDS_SHOW_REEDEMS_AVAILABLE(16);

    companion object {
        /**
         * Unlike the other getType lookups, find returns null for an unknown id instead of
         * throwing, matching the nullable action fields.
         */
        fun getType(id: Int) = entries.find { it.id == id }
    }
}
