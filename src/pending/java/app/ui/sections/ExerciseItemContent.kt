/*
 * Draws one section of an exercise detail list for a WorkoutExerciseItem, and caseIndex picks
 * which section: 0 is notes, 1 the main-muscle image, 2 the muscle group summary, 3 the video
 * player, 4 the title, and any other value the description. It only reads the item's fields and
 * keeps no state of its own.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.config.PlayerComponentConfig
import app.ui.config.PlayerPreviewImage
import app.ui.config.PlayerVideo
import app.ui3.MuscleGroupType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import muscles.MuscleGroupSummary
import player.ExercisePlayer

class ExerciseItemContent(
    val caseIndex: Int,
    val item: WorkoutExerciseItem
) {
    @Composable
    fun renderContent(scope: LazyItemScope) {
        when (caseIndex) {
            0 -> {
                // Case 0 requires observationStaff to be present, because the !! below throws
                // NullPointerException when it is null.
                val observationStaff = item.observationStaff
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(Res.string.perform_workout_title_notes),
                        style = com.bumptech.glide.c_2.v0()
                    )
                    Text(
                        observationStaff!!,
                        modifier = Modifier.padding(top = 16.dp),
                        style = com.bumptech.glide.c_2.p()
                    )
                }			
            }
            1 -> {
                Column(
                    modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                ) {
                    Text(
                        stringResource(Res.string.perform_workout_main_muscles),
                        style = com.bumptech.glide.c_2.v0()
                    )
                    // The Spacer gets its height from the bottom padding alone, which puts 16.dp
                    // between the heading and the image.
                    Spacer(
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // MuscleGroupType.fromId maps the item's muscle group id to a type, and that
                    // type's imageRes is passed on with a full-width, centred modifier.
                    com.bumptech.glide.d_2.s(
                        MuscleGroupType.fromId(item.idMuscleGroup).imageRes,
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
            2 -> {
               val muscleGroupSet = item.muscleGroupSet
				val muscleGroup = item.muscleGroup
				// Both muscleGroupSet and muscleGroup are forced non-null, so case 2 throws if
				// either one is missing.
				MuscleGroupSummary(
                    modifier = Modifier.padding(16.dp),
					muscleGroupSet!!,
					muscleGroup!!
				)
            }
            3 -> {
                val image = item.image
				val videoEmbedded = item.videoEmbedded
				// The image and the embedded video are wrapped into the player config, with null
				// as the second argument of each wrapper. No !! is applied here, so both values
				// pass through unchanged.
				ExercisePlayer(
                    config = PlayerComponentConfig(
                        previewImage = PlayerPreviewImage(
                            image, null
                        ),
                        video = PlayerVideo(
                            videoEmbedded, null
                        )
                    )
                )
            }
            4 -> {
                val title = item.title
				// A missing title falls back to an empty string instead of throwing, unlike the
				// notes and description cases.
				Text(
                    text = title ?: "",
                    modifier = Modifier.padding(
                        16.dp
                    ),
                    style = com.bumptech.glide.c_2.H()
                )
            }
            else -> {
                // This fallback also catches any index below 0 or above 4. Its top padding is
                // zero, while the notes and muscles sections use 24.dp.
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(Res.string.perform_workout_title_exercise_description),
                        style = com.bumptech.glide.c_2.v0()
                    )
                    val description = item.description
					// description is forced non-null, so this case throws when it is missing.
					Text(
                        description!!,
                        modifier = Modifier.padding(top = 16.dp),
                        style = com.bumptech.glide.c_2.p()
                    )
                    // Bottom-only padding gives this Spacer an 8.dp height after the description.
                    Spacer(
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
        }
    }
}
