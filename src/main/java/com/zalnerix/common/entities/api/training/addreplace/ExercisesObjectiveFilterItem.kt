package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One exercise of the training API's objective filter: what the exercise list shows (title, muscle
 * group, image with imageSecondary as the thumbnail) and the id a selection is matched by; its
 * detail screen also shows the description, the muscle set, the objective type and the videos.
 */
@Parcelize
data class ExercisesObjectiveFilterItem(
    val id: Int = -1,
    val title: String? = null,
    val idGroupMuscle: Int = -1,
    val groupMuscle: String? = null,
    val image: ItemImage = ItemImage(),
    val imageSecondary: ItemImage? = null,
    val description: String? = null,
    val groupMuscleSet: String? = null,
    val idTypeObjetive: Int = 0,
    val urlVideo: String? = null,
    val urlVideoCustom: String? = null,
) : Parcelable
