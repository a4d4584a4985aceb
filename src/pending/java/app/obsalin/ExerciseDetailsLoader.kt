package app.obsalin

import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import obsalin.ExerciseDetailsAdapter

suspend fun CoroutineScope.ExerciseDetailsLoader(fragment: ObsaLinExerciseDetailsFragment) {
    // The builder runs alongside the state reads below; a failure inside it is rethrown at await.
    val async = async {
        EditSerieDataBuilder(fragment)
    }
    val title = fragment.navArgs().exerciseInfo.title
    val edit = async.await()
    val exercise = fragment.navArgs().exerciseInfo.exercise
    val regionalConfig = fragment.viewModel().state.regionalConfig()
    val timezone = fragment.viewModel().state.timeZone()
    val totalSeries = fragment.viewModel().state.series.count()

    val exerciseIndex = fragment.viewModel().state.series.index()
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
    // Attached only after every value above is ready, so the list never shows a partial adapter.
    fragment.binding.exercises.adapter = fragment.adapter
}
