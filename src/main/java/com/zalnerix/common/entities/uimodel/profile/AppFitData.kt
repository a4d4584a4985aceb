/*
 * Mutable holder for fitness metrics, where every field is nullable and defaults to null so that
 * an unset metric differs from zero.
 */
package com.zalnerix.common.entities.uimodel.profile

data class AppFitData(
    var activeTime: Long? = null,
    var caloriesConsumed: Int? = null,
    var distanceTraveled: String? = null,
    var heartRate: String? = null,
    var steps: Int? = null,
    var timeSleep: Int? = null
) {
    /**
     * True only when all six metrics are null; a metric set to zero or to an empty string still
     * counts as data.
     */
    fun isEmpty(): Boolean {
        return (activeTime == null &&
                caloriesConsumed == null &&
                distanceTraveled == null &&
                heartRate == null &&
                steps == null &&
                timeSleep == null)
    }
}
