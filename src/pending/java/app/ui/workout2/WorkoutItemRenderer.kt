/*
 * Draws one entry of a workout list with Jetpack Compose, choosing by index between a title
 * header, a single exercise row, the exercises inside a super serie, and, for any other index, a
 * call that receives the super serie's name, series count, rest time, exercise count and a nested
 * composable. The class is a (Composer, Int) -> Unit, so an instance can act as a composable
 * lambda body, and invoke forwards straight to renderContent. The last branch builds a second
 * renderer with index 2 through the secondary constructor, so its nested content is the exercise
 * list of the same item. Colours and regional settings come from the shared RendererTheme, and
 * each () -> Unit argument passed is a NoOpLambda instance.
 */
package app.ui.workout2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableHelpers
import app.ui3.ExerciseItem
import app.workout.ui5.WorkoutScreenUtils
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import filter.FilterComposables
import header.TitleHeader

/**
 * index chooses the branch in renderContent: 0 accepts any WorkoutItem, 1 needs a
 * WorkoutExerciseItem, and 2 or any other value needs a WorkoutSuperSerieItem; a mismatched item
 * makes that branch's cast throw ClassCastException.
 */
class WorkoutItemRenderer(
    private val theme: RendererTheme,
    private val workoutItem: WorkoutItem,
    private val index: Int,
) : (Composer, Int) -> Unit {

    // Renders the exercises of a super serie
    constructor(workoutItem: WorkoutItem, theme: RendererTheme) : this(theme, workoutItem, 2)

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Each branch begins with the same skip test: with changed = 2, 2 and 0xb is 2, so if the
     * composer is also skipping, the group ends and nothing is drawn; with changed = 3, the masked
     * value is 3 and the branch renders.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val color = androidx.compose.ui.graphics.a_2.c(theme.color)
                // A null name gives an empty title; the header is still drawn.
                val title = workoutItem.name ?: ""

                TitleHeader(
                    androidx.compose.foundation.layout.a_2.s(Modifier, 16, 8),
                    color,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    NoOpLambda.noOp0,
                    null,
                    null,
                    title,
                    false,
                    true,
                    composer,
                    100663302,
                    3072,
                    5884
                )
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(Modifier, 16, 4)
                val color = androidx.compose.ui.graphics.a_2.c(theme.color)
                // The thumbnail and title are read through this cast, while the summary call below
                // receives the uncast workoutItem.
                val exerciseItem = workoutItem as WorkoutExerciseItem
                // A missing thumbnail falls back to a fixed placeholder image URL, so the row
                // always has an image to load.
                val imageUrl = exerciseItem.imageThumbnail
                    ?: "https://cdn.example/tasks/no-photo.jpg"
                val title = exerciseItem.title ?: ""

                // The summary is computed inline during composition from the theme's regional
                // settings, so it is computed again each time this branch recomposes.
                ExerciseItem(
                    modifier,
                    color,
                    false,
                    false,
                    false,
                    false,
                    imageUrl,
                    title,
                    WorkoutScreenUtils.workoutItemSummary(
                        item = workoutItem,
                        regionalSettings = theme.regionalSettings,
                        composer = composer,
                        changed = 8 or (RegionalConfigurationDataSettings.`$stable` shl 3)
                    ),
                    NoOpLambda.noOp1,
                    null,
                    null,
                    null,
                    false,
                    true,
                    false,
                    false,
                    null,
                    null,
                    composer,
                    805306374,
                    221184,
                    474172
                )
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // One ExerciseRow and one ItemDivider are emitted per exercise, so a super serie
                // with three exercises yields three rows and three dividers, the last divider
                // following the final row; an empty list emits nothing.
                for (exercise in (workoutItem as WorkoutSuperSerieItem).exercises) {
                    // The colour is derived from theme.color inside the loop, so it is computed
                    // again for every exercise from the same input.
                    val exerciseColor = androidx.compose.ui.graphics.a_2.c(theme.color)
                    val imageUrl = exercise.imageThumbnail
                        ?: "https://cdn.example/tasks/no-photo.jpg"
                    val exerciseTitle = exercise.title ?: ""
                    val exerciseSummary = WorkoutScreenUtils.workoutItemSummary(
                        item = exercise,
                        regionalSettings = theme.regionalSettings,
                        composer = composer,
                        changed = WorkoutExerciseItem.`$stable` or
                            (RegionalConfigurationDataSettings.`$stable` shl 3)
                    )
                    // Each exercise's own state goes to its row unchanged.
                    val state = exercise.state

                    FilterComposables.ExerciseRow(
                        null,
                        exerciseColor,
                        imageUrl,
                        exerciseTitle,
                        exerciseSummary,
                        false,
                        true,
                        false,
                        false,
                        false,
                        state,
                        false,
                        null,
                        null,
                        NoOpLambda.noOp4,
                        composer,
                        920125440,
                        24624,
                        12321
                    )

                    FilterComposables.ItemDivider(
                        modifier = null,
                        thickness = 0,
                        startIndent = 0.0f,
                        composer = composer,
                        changed = 0,
                        changed1 = 7
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(Modifier, 16, 8)
                val color = androidx.compose.ui.graphics.a_2.c(theme.color)
                val title = workoutItem.name ?: ""
                // The title is read from the base type before this cast; the series count, rest
                // time and exercise count come from the super-serie view.
                val superSerieItem = workoutItem as WorkoutSuperSerieItem

                // The nested content is a new WorkoutItemRenderer with index 2 for the same item
                // and theme, wrapped by composableLambdaInstance under a fixed key. The exercise
                // count passed here is exercises.size, which matches the number of rows that
                // nested renderer emits.
                com.bumptech.glide.c_2.g(
                    modifier,
                    color,
                    false,
                    false,
                    false,
                    false,
                    true,
                    null,
                    NoOpLambda.noOp2,
                    NoOpLambda.noOp3,
                    title,
                    superSerieItem.numberOfSeries,
                    superSerieItem.restTime,
                    superSerieItem.exercises.size,
                    false,
                    true,
                    false,
                    ComposableHelpers.composableLambdaInstance(
                        -1897961990,
                        WorkoutItemRenderer(workoutItem, theme),
                        composer
                    ),
                    composer,
                    907542534,
                    14352384,
                    16572
                )
            }
        }
    }
}
