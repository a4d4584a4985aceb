package workout.navigation

import androidx.navigation.NavType
import app.navigation.NavRoute
import app.navigation.ParcelableNavType
import app.navigation.RouteArgument
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * The exercise routes of one workout graph, under the keys its destinations (RouteContent) read: an
 * exercise's detail (its id and title), an exercise of a workout, a program's item.
 */
abstract class ExerciseGraphRoutes(graph: String) {
    val exerciseDetailRoute = NavRoute(4, graph + "ExerciseDetail", listOf(
        RouteArgument("idExercise", ParcelableNavType(BasicValue::class.java)),
        RouteArgument("titleExercise", ParcelableNavType(BasicValue::class.java))))
    val exerciseInWorkoutRoute = NavRoute(4, graph + "ExerciseInWorkout", listOf(
        RouteArgument("exercise", ParcelableNavType(WorkoutExerciseItem::class.java)),
        RouteArgument("idWorkout", NavType.StringType)))
    val programDetailRoute = NavRoute(4, graph + "ProgramDetail", listOf(
        RouteArgument("programItemDetail", ParcelableNavType(ProgramItemDetailsDto::class.java)),
        RouteArgument("idProgram", NavType.StringType)))
}

/** The exercise routes that WorkoutEventLambda opens, one object a graph. */
object ExerciseRoutes : ExerciseGraphRoutes("exercises")
object FragmentHost : ExerciseGraphRoutes("template")
object ChatRepository : ExerciseGraphRoutes("program")
object TextFieldInputHost : ExerciseGraphRoutes("programEditable")
object ChangePasswordContinuation : ExerciseGraphRoutes("exerciseBank")
