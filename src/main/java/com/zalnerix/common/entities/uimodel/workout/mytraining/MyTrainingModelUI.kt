package com.zalnerix.common.entities.uimodel.workout.mytraining

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Only id and typeTraining are required; every other field is nullable or defaulted.
 */
data class MyTrainingModelUI(
    val id: String,
    val typeTraining: MyTrainingType,
    val name: String?,
    val image: String,
    val isFavorite: Boolean?,
    val isMemberTemplate: Boolean?,
    val dateCreated: String?,
    val dateLabel: String,
    val detailsCount: Int?,
) {
    /**
     * Java callers' form of the constructor with defaults: each set bit of mask (bit 2 name ... bit 8
     * detailsCount) takes that field's default ("" for name, image and dateLabel, else null).
     */
    constructor(
        id: String, typeTraining: MyTrainingType, name: String?, image: String?, isFavorite: Boolean?,
        isMemberTemplate: Boolean?, dateCreated: String?, dateLabel: String?, detailsCount: Int?,
        mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        id, typeTraining,
        if (mask and 4 != 0) "" else name,
        if (mask and 8 != 0) "" else image!!,
        if (mask and 16 != 0) null else isFavorite,
        if (mask and 32 != 0) null else isMemberTemplate,
        if (mask and 64 != 0) null else dateCreated,
        if (mask and 128 != 0) "" else dateLabel!!,
        if (mask and 256 != 0) null else detailsCount
    )
}
