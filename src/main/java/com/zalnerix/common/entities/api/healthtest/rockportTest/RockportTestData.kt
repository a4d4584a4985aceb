/*
 * Groups a single legend with a mutable list of Rockport test entries.
 */
package com.zalnerix.common.entities.api.healthtest.rockportTest

import com.zalnerix.common.entities.api.healthtest.SingleLegend

data class RockportTestData(
    val legend: SingleLegend,
    val tests: ArrayList<RockportTestItem>
)
