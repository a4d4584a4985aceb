/*
 * Maps numeric section ids from data to navigation sections, each paired with the drawable
 * resource used as its icon.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.R

enum class NavCustomMenuSection(val id: Int, val resourceIcon: Int) {
    HOME(1, R.drawable.ic_nav_custom_home),
    CENTER(2, R.drawable.ic_nav_custom_calendar_dates),
    PROFILE(3, R.drawable.ic_nav_custom_user),
    CHAT(4, R.drawable.ic_nav_custom_chat),
    WALLET(5, R.drawable.ic_nav_custom_wallet),
    QR_CODE(6, R.drawable.ic_nav_custom_qr),
    NOTIFICATIONS(7, R.drawable.ic_nav_custom_notification),
    SHOP(8, R.drawable.ic_nav_custom_shop),
    MY_ACTIVITY(9, R.drawable.ic_nav_custom_activity),
    MY_TRAINING(10, R.drawable.ic_nav_custom_dumbling_dumbles),
    SETTINGS(11, R.drawable.ic_nav_custom_settings),
    /**
     * Fallback for ids that match no other entry; -1 is its own id.
     */
    UNKNOWN(-1, R.drawable.ic_nav_custom_empty);

    companion object {
        fun getType(value: Int): NavCustomMenuSection {
            return try {
                // first throws when no entry matches, and the catch returns UNKNOWN, so getType(5)
                // gives WALLET and getType(12) gives UNKNOWN.
                entries.first { it.id == value }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
