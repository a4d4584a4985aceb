/*
 * Mutable filter state for a training list, where NONE or empty text leaves a criterion unset.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

data class FilterOptions(
    var searchText: String = "",
    var favorite: Boolean = false,
    var myTrainingType: MyTrainingType = MyTrainingType.NONE,
    var orderBy: MyTrainingOrderBy = MyTrainingOrderBy.NONE,
) {
    /**
     * True only when all four criteria are unset; even a single space in searchText counts as a
     * filter.
     */
    fun isNotFilters(): Boolean =
        searchText.isEmpty() && !favorite && myTrainingType == MyTrainingType.NONE && orderBy == MyTrainingOrderBy.NONE

    fun isOrderByFilter(): Boolean = orderBy != MyTrainingOrderBy.NONE
    fun isTrainingTypeFilter(): Boolean = myTrainingType != MyTrainingType.NONE
}
