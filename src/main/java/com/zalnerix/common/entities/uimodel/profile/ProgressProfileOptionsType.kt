/*
 * Enumerates the profile progress options. Each constant carries a string resource for its title
 * and a drawable resource for its icon.
 */
package com.zalnerix.common.entities.uimodel.profile

import com.zalnerix.common.R

//Esta clase se usa para representar una de las opciones de progreso del perfil
enum class ProgressProfileOptionsType(
    val resourceName: Int,
    val resourceIcon: Int = R.drawable.ic_default_gym_logo
) {
    /**
     * No constant passes an icon, so every option, this one included, falls back to the default
     * gym logo drawable.
     */
    WEIGING_HISTORY(R.string.weight_history_title),
    PARQ(R.string.parq_title),
    TRACING(R.string.status_title),
    MEASUREMENTS(R.string.measurements_and_photos_title),
    STRENGTH_TEST(R.string.strength_test_title),
    BLOOD_PRESSURE(R.string.blood_pressure_title),
    FLEXIBILITY_TEST(R.string.flexibility_test_title),
    COOPER_TEST(R.string.cooper_test_title),
    ROCKPORT_TEST(R.string.rockport_test_title),
    VO2_TEST(R.string.vo2_title),
    FQ_SCORE(R.string.fq_score_title),
    MICROFIT_TEST(R.string.microfit_title),
    /**
     * The semicolon ends the constant list; adding members to the enum requires it to stay.
     */
    NUTRITIONAL_ANALYSIS(R.string.nutritional_analysis_title);
}
