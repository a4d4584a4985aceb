package com.zalnerix.common.entities.uimodel.workout.mytraining

/**
 * Only id and typeTraining are required; every other field is nullable or defaulted.
 */
data class MyTrainingModelUI(
    val id: String,
    val typeTraining: MyTrainingType,
    val name: String? = "",
    val image: String = "",
    val isFavorite: Boolean? = null,
    val isMemberTemplate: Boolean? = null,
    val dateCreated: String? = null,
    val dateLabel: String = "",
    val detailsCount: Int? = null,
)
