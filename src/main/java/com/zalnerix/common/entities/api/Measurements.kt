package com.zalnerix.common.entities.api

/** "measurements" of the personal data: height (cm) and weight (kg), shown by the personal information screen. */
class Measurements(val height: Double, val weight: Double)
