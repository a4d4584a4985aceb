/*
 * Builds the exercise details list for a fragment. It starts the series edit data builder in a
 * child coroutine, reads the navigation arguments and config repository values while that runs,
 * then builds the adapter and attaches it to the fragment's recycler view.
 */
package app.obsalin

import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import obsalin.ExerciseDetailsAdapter
import com.zalnerix.common.entities.api.training.series.EditSerieData

suspend fun CoroutineScope.ExerciseDetailsLoader(fragment: ObsaLinExerciseDetailsFragment) {
    // The builder's result is cast to EditSerieData inside the child coroutine, so a result of
    // another type fails there.
    val async = async {
        EditSerieDataBuilder(fragment, null).invokeSuspend(Unit) as EditSerieData
    }
    val title = fragment.navArgs.exerciseInfo.title
    // Suspends until the builder finishes, and any failure from it is rethrown here.
    val edit = async.await()
    val exercise = fragment.navArgs.exerciseInfo.exercise
    val regionalConfig = fragment.viewModel.configRepository.regionalConfiguration()
    val timezone = fragment.viewModel.configRepository.timeZone()
    val totalSeries = fragment.viewModel.configRepository.appConfig.mainColor()

    val exerciseIndex = fragment.viewModel.configRepository.appConfig.secondaryColor()
    fragment.adapter = ExerciseDetailsAdapter(
        title,
        edit,
        exercise,
        fragment,
        regionalConfig,
        timezone,
        totalSeries,
        exerciseIndex
    )
    fragment.binding.recyclerObsaLinContent.adapter = fragment.adapter
}
