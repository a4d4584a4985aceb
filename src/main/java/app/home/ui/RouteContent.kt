/*
 * Renders the screen for one navigation destination, picked by an integer route code fixed when
 * the object is built. Each time it is invoked with a back-stack entry, it reads that entry's
 * argument bundle, pulls the parcelable payload that the chosen route needs, and passes it to a
 * screen or dialog composable. Each screen also gets callbacks that wrap the shared navigator and
 * outer callback, tagged with their own integer codes. Missing arguments fall back to defaults,
 * null payloads or blank strings rather than failing.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import app.checks.CheckedBindingAdapters
import app.common.BundleReader
import app.common.PrivacyPolicyText
import app.content.DispatchLambda
import app.dialogs.ExerciseDialogs
import app.events.AppEventLogger
import app.exercises.ExerciseComposables
import app.filters.FilterComposables
import app.navigation2.BackStackEntry
import app.navigation2.ComposeNavController
import app.nav.graph.NavCallbackAction
import app.navutils.NavigationUtils
import app.rewards.nav.GuardedInvoker
import app.ui3.CloseConfirmDialog
import app.ui3.ExerciseScreen
import app.ui3.RedeemProductScreen
import app.weight.screen.WorkoutEventLambda
import app.widgets.LearnMoreIcon
import app.widgets.ReferralIcon
import app.widgets.updateCurve
import app.workout.DataToRegister
import app.navigation3.RegisterAction
import app.navigation3.ScreenAction
import app.workout.ui2.WorkoutTemplateData
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlin.jvm.internal.Lambda
import workout.navigation.ButtonBindingAdapters
import workout.navigation.ExerciseState
import workout.navigation.ExerciseStateMapper
import workout.navigation.NavOptionsConfigurer
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

// Screen content for a navigation destination; routeId selects which screen is shown.
class RouteContent constructor(
    val navigator: ComposeNavController,
    val callback: () -> Unit,
    val routeId: Int
) : Lambda<Unit>(3), @Composable (BackStackEntry) -> Unit {

    /**
     * Same as the primary constructor with the first two parameters swapped, so call sites can
     * pass the callback first; both forms hold the same three fields.
     */
    constructor(callback: () -> Unit, navigator: ComposeNavController, routeId: Int) :
        this(navigator, callback, routeId)

    /**
     * Chooses the screen by routeId and builds its callbacks on every recomposition. Routes 0–7
     * pass the raw callback through, while most later routes wrap it with the navigator in a
     * GuardedInvoker whose code differs per route. Any code without its own branch, such as 23 or
     * -1, falls to the exercise dialog in the else branch.
     */
    @Composable
    fun renderRoute(backStackEntry: BackStackEntry) {
        // The bundle may be null, so every payload read below goes through args?.let and becomes
        // null or a default when no arguments were passed.
        val args = backStackEntry.arguments
        when (routeId) {
            // Routes 0 to 6 need no arguments; they differ only in which composable is shown and
            // which navigator-bound action (DispatchLambda, ScreenAction or WorkoutEventLambda,
            // with its own code) handles navigation.
            0 -> PrivacyPolicyText(callback, DispatchLambda(navigator, 1))
            1 -> ButtonBindingAdapters.RegisterLinkText(callback, DispatchLambda(navigator, 3))
            2 -> ReferralIcon(callback, ScreenAction(navigator, 7))
            3 -> ButtonBindingAdapters.ScanPayText(callback, ScreenAction(navigator, 9))
            4 -> ExerciseScreen(callback, true, DispatchLambda(navigator, 5))
            5 -> LearnMoreIcon(callback, ScreenAction(navigator, 13))
            6 -> CloseConfirmDialog(callback, WorkoutEventLambda(navigator, 1))
            7 -> {
                // The payload is null if the bundle is absent or holds no "dataToRegister" entry,
                // and it is still passed on to the logger as is.
                val payload = args?.let {
                    BundleReader.getParcelable(it, "dataToRegister", DataToRegister::class.java)
                }
                AppEventLogger.logEvent(payload, callback, RegisterAction(navigator, 2))
            }

            8 -> {
                com.bumptech.glide.X(
                    onBack = GuardedInvoker(navigator, callback, 1),
                    onNavigate = WorkoutEventLambda(navigator, 2)
                )
            }

            9 -> {
                // With no bundle or no "currentPoints" key the screen gets 0 points; Bundle.getInt
                // also returns 0 for a missing key.
                val currentPoints = args?.getInt("currentPoints") ?: 0
                val rewardProduct = args?.let {
                    BundleReader.getParcelable(it, "rewardProduct", RewardRedeemProduct::class.java)
                }
                RedeemProductScreen(
                    currentPoints,
                    rewardProduct,
                    onBack = GuardedInvoker(navigator, callback, 2)
                )
            }

            10 -> {
                val onOpenUrl = GuardedInvoker(navigator, callback, 3)
                // Unwraps the BasicValue's value. A missing bundle, entry or value yields an empty
                // string, so updateCurve always gets a non-null String.
                val ambassadorUrl = args?.let {
                    BundleReader.getParcelable(it, "urlAmbassador", BasicValue::class.java)
                }?.value.orEmpty()
                updateCurve(onOpenUrl, ambassadorUrl, onNavigate = DispatchLambda(navigator, 8))
            }

            11 -> {
                val payload = args?.let {
                    BundleReader.getParcelable(it, "referralData", ReferralData::class.java)
                }
                com.bumptech.glide.p(GuardedInvoker(navigator, callback, 4), payload)
            }

            // Shows a navigate-up screen whose only input is the guarded back handler with code 5.
            12 -> NavigationUtils.navigateUp(onBack = GuardedInvoker(navigator, callback, 5))
            13 -> {
                val redeemViewData = args?.let {
                    BundleReader.getParcelable(it, "redeemViewData", RedeemViewData::class.java)
                }
                ButtonBindingAdapters.bindRedeemView(
                    redeemViewData,
                    onBack = GuardedInvoker(navigator, callback, 6)
                )
            }

            // Unlike its neighbours, this route wraps navigator and callback in a
            // NavCallbackAction instead of a GuardedInvoker.
            14 -> FilterComposables.filterBar(onBack = NavCallbackAction(navigator, callback, 1))
            15 -> {
                val payload = args?.let {
                    BundleReader.getParcelable(it, "workoutTemplateData", WorkoutTemplateData::class.java)
                }
                // Without a "workoutTemplateData" payload this branch emits nothing, so the
                // destination stays blank rather than showing a template with default fields.
                if (payload != null) {
                    ExerciseComposables.workoutTemplate(
                        GuardedInvoker(navigator, callback, 10),
                        payload.idWorkout,
                        payload.isEditAvailable,
                        payload.idProgram,
                        payload.isActiveEvent,
                        options = NavOptionsConfigurer.STRING_IDENTITY,
                        onNavigate = WorkoutEventLambda(navigator, 6)
                    )
                }
            }

            16 -> {
                val payload = args?.let {
                    BundleReader.getParcelable(it, "exercise", WorkoutExerciseItem::class.java)
                }
                // A missing exercise is not skipped. ExerciseStateMapper turns a present item into
                // state, and an absent one becomes a default ExerciseState(), so the input screen
                // always renders.
                CheckedBindingAdapters.showTextInput(
                    GuardedInvoker(navigator, callback, 11),
                    WorkoutEventLambda(navigator, 7),
                    "",
                    payload?.let { ExerciseStateMapper.map(it) } ?: ExerciseState(),
                    options = NavOptionsConfigurer.STRING_IDENTITY_DEFAULT
                )
            }

            17 -> {
                // Both strings come from separate BasicValue entries and become empty when absent,
                // so the dialog can open with a blank id or title.
                val idExercise = args?.let {
                    BundleReader.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value.orEmpty()
                val titleExercise = args?.let {
                    BundleReader.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value.orEmpty()
                ExerciseDialogs.showDialog(
                    idExercise,
                    titleExercise,
                    onBack = GuardedInvoker(navigator, callback, 12)
                )
            }

            // Routes 18 and 20 build the same program-item screen from "programItemDetail". Only
            // the guard code differs (13 vs 19), so any shared logic must be changed in both.
            18 -> {
                val payload = args?.let {
                    BundleReader.getParcelable(it, "programItemDetail", ProgramItemDetailsDto::class.java)
                }
                ButtonBindingAdapters.bindProgramItem(
                    payload,
                    onBack = GuardedInvoker(navigator, callback, 13)
                )
            }

            // Placed before 19 in the source, but a when on constant values matches by equality,
            // so the order of these branches has no effect.
            20 -> {
                val payload = args?.let {
                    BundleReader.getParcelable(it, "programItemDetail", ProgramItemDetailsDto::class.java)
                }
                ButtonBindingAdapters.bindProgramItem(
                    payload,
                    onBack = GuardedInvoker(navigator, callback, 19)
                )
            }

            // Routes 17, 19, 21 and else all show the same exercise dialog from "idExercise" and
            // "titleExercise". They differ only in guard codes 12, 16, 21 and 23.
            19 -> {
                val idExercise = args?.let {
                    BundleReader.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value.orEmpty()
                val titleExercise = args?.let {
                    BundleReader.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value.orEmpty()
                ExerciseDialogs.showDialog(
                    idExercise,
                    titleExercise,
                    onBack = GuardedInvoker(navigator, callback, 16)
                )
            }

            21 -> {
                val idExercise = args?.let {
                    BundleReader.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value.orEmpty()
                val titleExercise = args?.let {
                    BundleReader.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value.orEmpty()
                ExerciseDialogs.showDialog(
                    idExercise,
                    titleExercise,
                    onBack = GuardedInvoker(navigator, callback, 21)
                )
            }

            // The image-click handler is the guarded callback with code 22. A missing
            // "exerciseValidated" item is mapped to a default ExerciseState(), as in route 16.
            22 -> {
                val onImageClick = GuardedInvoker(navigator, callback, 22)
                val payload = args?.let {
                    BundleReader.getParcelable(it, "exerciseValidated", WorkoutExerciseItem::class.java)
                }?.let { ExerciseStateMapper.map(it) } ?: ExerciseState()
                ExerciseComposables.exerciseItem(
                    onImageClick,
                    payload,
                    onNavigate = WorkoutEventLambda(navigator, 13)
                )
            }

            else -> {
                val idExercise = args?.let {
                    BundleReader.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value.orEmpty()
                val titleExercise = args?.let {
                    BundleReader.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value.orEmpty()
                ExerciseDialogs.showDialog(
                    idExercise,
                    titleExercise,
                    onBack = GuardedInvoker(navigator, callback, 23)
                )
            }
        }
    }

    /**
     * @param backStackEntry The current [BackStackEntry]
     */

    @Composable
    override fun invoke(backStackEntry: BackStackEntry) {
        // Makes the object usable as the composable (BackStackEntry) -> Unit lambda for a
        // destination, so invoking it just delegates to renderRoute.
        val backStackEntry = backStackEntry
        renderRoute(backStackEntry)
    }

}
