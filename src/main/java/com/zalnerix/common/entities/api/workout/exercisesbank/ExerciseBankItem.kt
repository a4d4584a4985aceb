package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.programs.Image
import kotlinx.parcelize.Parcelize

/**
 * One exercise of the centre's exercise bank. A custom video, when set, takes the place of the
 * bank's own video; imageSecondary is the thumbnail.
 */
@Parcelize
data class ExerciseBankItem(
    val id: Int = -1,
    val title: String = "",
    val description: String? = null,
    val idTypeObjetive: Int = -1,
    val idGroupMuscle: Int = -1,
    val groupMuscle: String? = null,
    val groupMuscleSet: String? = null,
    val urlVideo: String? = null,
    val urlVideoEmbedded: String? = null,
    val urlVideoCustom: String? = null,
    val urlVideoCustomEmbedded: String? = null,
    val image: Image = Image(null),
    val imageSecondary: Image? = null,
) : Parcelable
