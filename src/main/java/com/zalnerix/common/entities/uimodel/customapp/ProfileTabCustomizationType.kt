/*
 * Maps numeric profile-tab ids to section kinds, each with a drawable that falls back to one
 * shared icon unless the entry passes its own, as GOOGLE_FIT does.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.R

enum class ProfileTabCustomizationType(
    val id: Int,
    val resourceIcon: Int = R.drawable.ic_profile_tab_google_fit
) {
    COOPER_TEST(1),
    ONE_RM_TEST(2),
    FLEXIBILITY_TEST(3),
    ROCKPORT_TEST(4),
    MEASUREMENTS(5),
    FOLLOW_UP(6),
    BLOOD_PRESSURE(7),
    PAR_Q(8),
    MICROFIT_BATTERY(9),
    NUTRITION_ANALYSIS(10),
    VO2_MAX_TEST(11),
    GOOGLE_FIT(12, R.drawable.tg_google_fit),
    WEIGING_HISTORY(-1)
    ;


    companion object {
        fun getType(i: Int): ProfileTabCustomizationType {
            // Throws NoSuchElementException when no entry has id i, for example getType(0).
            return entries.first { it.id == i }
        }
    }
}
