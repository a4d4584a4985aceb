/*
 * Composes one section of an exercise detail screen, chosen by kind. Kinds 0 to 5 show, in turn,
 * the title, the exercise type icon, the description with muscles, a video player, the notes and
 * an instructions field. Any other kind shows the summary. Each instance is fixed to one item and
 * one kind, so a list builds one instance per section it shows.
 */
package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ExerciseDescription
import app.ui.config.PlayerComponentConfig
import app.ui.config.PlayerPreviewImage
import app.ui.config.PlayerVideo
import app.workout.model.ExerciseType
import app.workout.ui.NavigationUtils
import workout.navigation.DetailTextField
import workout.navigation.ExerciseState

/**
 * kind is read on every composition; kinds below 0 or above 5 fall through to the summary branch.
 */
class WorkoutDetailItem(
    private val item: ExerciseState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Forwards to renderItem; the scope is not used there.
        renderItem(scope)
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (kind) {
            0 -> Column(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(2131953657),
                    style = com.bumptech.glide.c_2.v0()
                )
                // A null title renders as empty text rather than hiding the row.
                androidx.compose.material3.Text(
                    text = item.title ?: "",
                    modifier = Modifier.padding(top = 16.dp),
                    style = com.bumptech.glide.c_2.p()
                )
            }

            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp)
                ) {
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(2131953123),
                        style = com.bumptech.glide.c_2.v0()
                    )
                    // Padding on an empty Spacer gives it 16dp of height, separating the heading
                    // from the icon.
                    Spacer(Modifier.padding(bottom = 16.dp))
                    // fromCode maps the item's typeCode to an ExerciseType, whose icon is shown at
                    // full width and centered.
                    com.bumptech.glide.d_2.s(
                        ExerciseType.fromCode(item.typeCode).icon,
                        Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
                    )
                }
            }

            // Both description and subtitle must be non-null for kind 2, or the !! throws.
            2 -> ExerciseDescription(
                description = item.description!!,
                muscles = item.subtitle!!,
                modifier = Modifier.padding(16.dp)
            )

            // The preview and video URLs are passed as they are, each with a null second argument.
            3 -> NavigationUtils.PlayerComponent(
                PlayerComponentConfig(
                    previewImage = PlayerPreviewImage(item.previewUrl, null),
                    video = PlayerVideo(item.videoUrl, null)
                )
            )

            // Null notes render as empty text.
            4 -> androidx.compose.material3.Text(
                text = item.notes ?: "",
                modifier = Modifier.padding(16.dp),
                style = com.bumptech.glide.c_2.H()
            )

            5 -> Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(24.dp))
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(2131952453),
                    style = com.bumptech.glide.c_2.u0()
                )
                // Null instructions are shown as an empty field; its content slot comes from
                // SectionLambdas.instructionsContent.
                DetailTextField(
                    Modifier.padding(top = 16.dp).fillMaxWidth(),
                    item.instructions ?: "",
                    true,
                    0,
                    false,
                    false,
                    false,
                    SectionLambdas.instructionsContent
                )
            }

            else -> Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            ) {
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(2131952812),
                    style = com.bumptech.glide.c_2.v0()
                )
                // summary must be non-null for every kind outside 0 to 5, or the !! throws.
                androidx.compose.material3.Text(
                    text = item.summary!!,
                    modifier = Modifier.padding(top = 16.dp),
                    style = com.bumptech.glide.c_2.p()
                )
                // Adds 8dp below the summary, since this Column has no bottom padding of its own.
                Spacer(Modifier.padding(bottom = 8.dp))
            }
        }
    }
}
