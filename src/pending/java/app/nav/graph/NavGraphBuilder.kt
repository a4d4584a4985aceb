package app.nav.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.home.ui.EventSheet
import app.home.ui.RouteContent
import app.rewards.nav.RewardsTutorialRoutes
import app.rewards.ui.RewardsTutorialDetails
import app.rewards.ui.RewardsTutorialIntro
import app.ui.workout.WorkoutItemsContent
import com.bumptech.glide.c_2

/**
 * Navigation graph for the [IcebreakerNavTags] destinations.
 *
 * @param navController The navigation controller
 * @param onBack Lambda to handle back navigation
 */
class IcebreakerNavGraph(
    private val navController: NavHostController,
    private val onBack: () -> Unit
) {

    /**
     * Every screen here gets the same navController and onBack, so a screen's own back press and
     * onBackEvent both reach the host callback.
     */
    operator fun invoke(builder: NavGraphBuilder) {
        c_2.V0(builder, IcebreakerNavTags.initTag) {
            RouteContent(onBack = onBack, navController = navController)
        }

        c_2.V0(builder, IcebreakerNavTags.initConfigTag) {
            EventSheet(onBack = onBack, navController = navController)
        }

        c_2.V0(builder, IcebreakerNavTags.initSuccessTag) {
            WorkoutItemsContent(onBack = onBack)
        }
    }

    /**
     * Pops the back stack, or calls [onBack] when there is nothing left to pop.
     */
    fun onBackEvent(enabled: Boolean) {
        // popBackStack returns false when nothing was popped, so onBack lets the host leave the
        // graph instead of ignoring the press.
        if (!navController.popBackStack()) {
            onBack()
        }
    }
}

/**
 * Navigation graph for the [RewardsTutorialRoutes] destinations.
 *
 * @param navController The navigation controller
 * @param onBack Lambda to handle back navigation
 */
class RewardsTutorialNavGraph(
    private val navController: NavHostController,
    private val onBack: () -> Unit
) {

    /**
     * Only the details screen receives onBack, so the intro screen can move only through
     * navController.
     */
    operator fun invoke(builder: NavGraphBuilder) {
        c_2.V0(builder, RewardsTutorialRoutes.intro) {
            RewardsTutorialIntro(navController = navController)
        }

        c_2.V0(builder, RewardsTutorialRoutes.details) {
            RewardsTutorialDetails(navController = navController, onBack = onBack)
        }
    }
}
