/*
 * Turns a two-argument UI callback into a navigation call, choosing the route by the kind fixed at
 * construction. The operator invoke casts both arguments to the types that kind expects and
 * handles the weight, registration and reward routes directly. It forwards program,
 * exercise-in-workout and exercise-detail cases to the helper methods below. Each branch yields
 * Unit, so the when expression matches the function type.
 */
package app.weight.screen

import app.category.CategoryArgs
import app.category.CategoryRoutes
import app.navigation2.ComposeNavController
import app.rewards.nav.RewardsRoutes
import app.workout.NavOptionsConfigurer
import app.workout.DataToRegister
import app.workout.RegisterRoutes
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.WeightUnitDataKt.toWeightData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.navigation.ChangePasswordContinuation
import workout.navigation.ChatRepository
import workout.navigation.ExerciseRoutes
import workout.navigation.ExerciseState
import workout.navigation.ExerciseStateMapper
import workout.navigation.FragmentHost
import workout.navigation.TextFieldInputHost

class WorkoutEventLambda(
    private val navController: ComposeNavController,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * If an argument has the wrong type for the kind, the cast throws ClassCastException; there is
     * no fallback route.
     */
    override operator fun invoke(first: Any?, second: Any?) = when (kind) {
        0 -> { val w = first as WeightUnitData; val fa = second as Boolean
            navController.navigate(WeightScreenConfigs.classicDetailScreen.buildRoute(toWeightData(w), fa, w.id)); Unit }
        1 -> { val email = first as String; val centerToken = second as CenterRegisterInfo
            // Only this route passes popUpOptions. The third DataToRegister slot is null.
            navController.navigate(RegisterRoutes.registerRoute.buildRoute(DataToRegister(email, centerToken, null)), NavOptionsConfigurer.popUpOptions); Unit }
        // second may be any Number; for example, a Long 250 becomes the Int 250 before it is
        // passed as the points value.
        2 -> { val rd = first as RewardRedeemProduct; val pts = (second as Number).toInt()
            navController.navigate(RewardsRoutes.showRewardDetailRoute.buildRoute(rd, pts)); Unit }
        // Kind 5 goes to FragmentHost's program route and kind 11 to TextFieldInputHost's.
        5, 11 -> postProgram(first as WorkoutItemInProgram, second as String)
        // Kinds 6 and 8 have their own hosts; kind 10 lands in postExercise's else branch.
        6, 8, 10 -> postExercise(first as ExerciseState, second as String)
        else -> invoke(first as String, second as String)
    }

    /**
     * Reached from the operator invoke for kinds 3, 4, 7, 9 and 12, and for any kind not listed
     * there, such as 13 or -1. Those unlisted kinds take the ExerciseRoutes detail route. Every
     * route except the category one wraps id and title in BasicValue.
     */
    fun invoke(id: String, title: String) = when (kind) {
        3 -> { navController.navigate(CategoryRoutes.categoryRoute.buildRoute(CategoryArgs(id, title))); Unit }
        4 -> { navController.navigate(ChangePasswordContinuation.exerciseDetailRoute.buildRoute(BasicValue(id), BasicValue(title))); Unit }
        7 -> { navController.navigate(FragmentHost.exerciseDetailRoute.buildRoute(BasicValue(id), BasicValue(title))); Unit }
        9 -> { navController.navigate(ChatRepository.exerciseDetailRoute.buildRoute(BasicValue(id), BasicValue(title))); Unit }
        12 -> { navController.navigate(TextFieldInputHost.exerciseDetailRoute.buildRoute(BasicValue(id), BasicValue(title))); Unit }
        else -> { navController.navigate(ExerciseRoutes.exerciseDetailRoute.buildRoute(BasicValue(id), BasicValue(title))); Unit }
    }

    /**
     * Converts the state with ExerciseStateMapper.toExerciseDto before building the route; any
     * kind other than 6 or 8 uses TextFieldInputHost.
     */
    fun postExercise(exercise: ExerciseState, workoutId: String) {
        when (kind) {
            6 -> navController.navigate(FragmentHost.exerciseInWorkoutRoute.buildRoute(ExerciseStateMapper.toExerciseDto(exercise), workoutId))
            8 -> navController.navigate(ChatRepository.exerciseInWorkoutRoute.buildRoute(ExerciseStateMapper.toExerciseDto(exercise), workoutId))
            else -> navController.navigate(TextFieldInputHost.exerciseInWorkoutRoute.buildRoute(ExerciseStateMapper.toExerciseDto(exercise), workoutId))
        }
    }

    /**
     * Any kind other than 5 uses TextFieldInputHost's program detail route.
     */
    fun postProgram(program: WorkoutItemInProgram, idProgram: String) {
        when (kind) {
            5 -> navController.navigate(FragmentHost.programDetailRoute.buildRoute(program.toProgramDetailsItemDto(), idProgram))
            else -> navController.navigate(TextFieldInputHost.programDetailRoute.buildRoute(program.toProgramDetailsItemDto(), idProgram))
        }
    }
}
