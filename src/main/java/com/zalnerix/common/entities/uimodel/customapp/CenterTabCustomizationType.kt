/*
 * Ties each center tab section kind to a numeric id and a drawable icon, and resolves ids back to
 * kinds. Several kinds share the same icon, so the icon alone cannot identify a kind.
 */
package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

/**
 * id is the key getType matches on; resourceIcon is marked as a drawable resource id.
 */
enum class CenterTabCustomizationType(val id: Int, @DrawableRes val resourceIcon: Int) {
    ACTIVITIES(1, R.drawable.custom_categories),
    TRAINING(2, R.drawable.id_card),
    VIRTUALS(3, R.drawable.calendar_4),
    NOTIFICATIONS(4, R.drawable.bell_notification),
    REWARDS(5, 2131231072),
    DIET(6, R.drawable.custom_dish),
    QUESTIONNAIRES(7, R.drawable.data_clip),
    CAPACITY(8, R.drawable.heart_health),
    CUSTOM(9, R.drawable.heart_health),
    SERVICES(10, R.drawable.custom_categories),
    LOYALTY(11, R.drawable.heart_health),
    EXTERNAL_BOOKINGS(12, R.drawable.custom_categories),
    FEES(13, R.drawable.gym_routine),
    EXTERNAL_BOOKINGS_SECONDARY(14, R.drawable.custom_categories),
    LESMILLES_INTEGRATION(15, R.drawable.calendar_4),
    T_INNOVA_URL(16, R.drawable.heart_health),
    POLIWIN_URL(17, R.drawable.heart_health),
    SPORTRICK_URL(18, R.drawable.heart_health),
    PROVIS_URL(19, R.drawable.heart_health),
    GPA_URL(20, R.drawable.heart_health),
    CRONOS_URL(21, R.drawable.heart_health),
    SPORT_CITY_URL(22, R.drawable.heart_health),
    FITNESS_BRAIN_URL(23, R.drawable.heart_health),
    /**
     * Ids jump from 23 to 27 here, so getType throws for 24 to 26.
     */
    SPORT_CITY_MOSO(27, R.drawable.heart_health),
    REGIONAL_LINK(28, R.drawable.heart_health),
    WEB_TARGET(29, R.drawable.heart_health),
    WEB_TARGET_EXTERNAL(30, R.drawable.heart_health),
    WEB_TARGET_DIRECT(31, R.drawable.heart_health),
    GUEST_PASS(32, R.drawable.heart_health),

    /**
     * EXTERNAL_APP uses -1, outside the positive range of the other ids.
     */
    EXTERNAL_APP(-1, R.drawable.heart_health);

    companion object {
        /**
         * Returns the first entry with a matching id; entries.first throws NoSuchElementException
         * when none matches, for example id 25.
         */
        fun getType(id: Int) = entries.first { it.id == id }
    }
}
