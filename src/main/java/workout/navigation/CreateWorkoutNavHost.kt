package workout.navigation

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalnerix.workout.activities.CreateWorkoutScreen
import workoutviewmodels.CreateWorkoutViewModel

/**
 * The create-workout screens as the shrunk activity content (app.workout.callbacks.CreateWorkoutContent)
 * calls them, composer and changed flags passed in: each start route shows the workout being built,
 * with the handlers the content hands on (replace or detail an exercise, reorder a super series).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CreateWorkoutNavHost(
    navController: NavHostController,
    startRoute: String,
    onBack: () -> Unit,
    viewModel: CreateWorkoutViewModel,
    onReplace: (Any?) -> Unit,
    onAddInSuperSerie: (Any?, Any?) -> Unit,
    onDetail: (Any?, Any?) -> Unit,
    onSaveSession: (Any?) -> Unit,
    onReorderWorkout: (Any?) -> Unit,
    onReorderSuperSerie: (Any?) -> Unit,
    onClone: (Any?, Any?) -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val configuration = LocalConfiguration.current
        val window = WindowSizeClass.calculateFromSize(DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp))
        NavHost(navController, startRoute) {
            CreateWorkoutRoute.entries.forEach { route ->
                composable(route.route) {
                    CreateWorkoutScreen(window, onBack, {}, viewModel, onReorderSuperSerie, onDetail, onReplace)
                }
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
