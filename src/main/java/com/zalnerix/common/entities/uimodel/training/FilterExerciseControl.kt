package com.zalnerix.common.entities.uimodel.training

/**
 * Every field is var, so this instance can change in place. A copy() taken earlier keeps the old
 * values.
 */
data class FilterExerciseControl(
    /**
     * FILTER BY -> will indicate the list to show
     * @property filterType type of filter what will be apply (check the ObjectClassFilter annotation)
     * @property subFilterId subFilterId
     * @property filterText aux text to be able to show in the header appBar
     * @property txtSubFilter aux text to be able to show in the filter
     * @property isEmpty true if the exercise list is empty
     *
     */

    @ObjectClassFilter var filterType: Int = 5,
    var subFilterId: Int = -1,
    var filterText: String? = null,
    var txtSubFilter: String? = null,
    var isEmpty: Boolean = false,
)
