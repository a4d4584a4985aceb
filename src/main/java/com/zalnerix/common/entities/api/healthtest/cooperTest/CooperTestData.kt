/*
 * Groups a single legend with a mutable list of Cooper test entries.
 */
package com.zalnerix.common.entities.api.healthtest.cooperTest

import com.zalnerix.common.entities.api.healthtest.SingleLegend

data class CooperTestData(
    val legend: SingleLegend,
    val tests: ArrayList<CooperTestItem>
)
