package app.workout.ui3

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * The program screen as the shared content lambda (kind 13) calls it with the composer in hand: ProgramRoute
 * over the program's view model (the one ProgramsActivity holds), retry and refresh as given,
 * back closing the screen, and a workout opening SeeWorkoutActivity, as ProgramsActivity does.
 * The workout callback the lambda hands over (MultiActionCallback of another version) is not called: no
 * built kind of it opens a workout.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ProgramsContent {
    fun show(nav: NavHostController, onRetry: () -> Unit, onRefresh: () -> Unit, onWorkout: Any?, programId: String,
             composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val activity = LocalContext.current as ProgramsActivity
            val viewModel = activity.viewModel
            ProgramRoute(
                onRetry = onRetry,
                onRefresh = onRefresh,
                onNavigateBack = { activity.finish() },
                title = stringResource(R.string.program_title),
                onWorkoutAction = { workout, _, _ ->
                    activity.startActivity(Intent(activity, SeeWorkoutActivity::class.java)
                        .putExtra("workoutId", workout.idWorkout)
                        .putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id))
                },
                onWeekSelected = ProgramWeeksHandler(viewModel, 0),
                viewModel = viewModel
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
