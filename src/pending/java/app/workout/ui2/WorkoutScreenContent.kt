/*
 * Composes the body of the workout list screen. It reads view-model settings and the current UI,
 * filter and screen states, builds the callbacks the list needs, and passes all of them to
 * WorkoutScreenUtils.WorkoutListScreen. Callbacks that capture onBack, onSelect or onDismiss are
 * cached in replaceable groups and rebuilt only when that parameter changes. Some callbacks are
 * cached once, and the rest are created anew on every composition. Group start and end calls must
 * stay balanced and in this order, because the composer finds remembered values by their position.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.callbacks.StateSetterLambda
import animation.SelectWrapperLambda
import app.workout.list.ScreenContentLambda
import app.home3.RefreshLambda
import app.workout.ui4.ActionsInWorkout
import app.workout.ui4.FiltersState
import app.workout.ui4.WorkoutViewModel
import app.workout.ui4.UiStateHolder
import app.workout.ui5.WorkoutScreenUtils
import app.workout.state.WorkoutStateUpdater
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import uikit.RememberHelpers
import uikit.SheetController

class WorkoutScreenContent(
    private val viewModel: WorkoutViewModel,
    private val sessionId: Long,
    private val sessionName: String,
    private val onBack: () -> Unit,
    private val onSelect: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val uiState: State<Any?>,
    private val filtersState: State<Any?>,
    private val screenState: MutableState<Any?>,
    private val repository: CoroutineScope,
    private val pagingState: MutableState<Any?>,
    private val listState: SheetController,
    private val workoutId: Long,
    private val title: String,
    private val onFilterChange: Function1<Any?, Unit>,
    private val expandedState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * The mask 11 keeps bits 0, 1 and 3 of arg1. For example, arg1 = 2 or arg1 = 6 both give 2, so
     * the body may be skipped, while arg1 = 3 gives 3, which forces the body to run again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Composer, arg1: Int) {
        // Nothing changed since the last composition: skip the content
        if ((arg1 and 11) == 2 && arg0.skipping) {
            arg0.skipToGroupEnd()
        } else {
            val repo = viewModel.settingsRepository
            val config = repo.getRegionalSettings()

            // Each state is cast to its concrete holder type, and a state that holds another type
            // throws ClassCastException.
            val isLoading = (uiState.value as UiStateHolder).isLoading
            // The permission is read again on every composition, with no caching.
            val canSave = viewModel.settingsRepository.getCenterSettings().centerPermission.isActiveWorkoutIntegration
            val placeholder = d_2.P0(2131953158, arg0)

            val query = (filtersState.value as FiltersState).text
            val items = (filtersState.value as FiltersState).items
            val searchMode = (screenState.value as ActionsInWorkout)

            arg0.startReplaceableGroup(1990281826)
            val backChanged = arg0.changed(onBack)
            var backCached = arg0.rememberedValue()
            // Rebuilt when onBack changes or the slot is still empty, so the stored lambda never
            // keeps an outdated onBack.
            if (backChanged || backCached === Composer.Empty) {
                backCached = StateSetterLambda(onBack, screenState, 11)
                arg0.updateRememberedValue(backCached)
            }
            val emptyListAction = backCached as Function0<Unit>
            arg0.endReplaceableGroup()

            // Not remembered, so WorkoutListScreen gets a new instance on each composition.
            val refreshLambda = RefreshLambda(repository, pagingState, listState, 2)

            arg0.startReplaceableGroup(1990319607)
            val saveCached = arg0.rememberedValue()
            // This group has no key: once the slot holds a value, nothing here builds the callback
            // again, whatever screenState holds.
            val saveAction = (if (saveCached === Composer.Empty) RememberHelpers.newCachedCallback(screenState, 14, arg0) else saveCached) as Function1<Any?, Unit>
            arg0.endReplaceableGroup()

            val contentLambda = ComposableLambdas.create(
                1016904221,
                ScreenContentLambda(sessionId, workoutId, screenState, viewModel, title, onFilterChange, repository, pagingState, listState, filtersState),
                arg0
            )

            arg0.startReplaceableGroup(1990416608)
            val selectChanged = arg0.changed(onSelect)
            var selectCached = arg0.rememberedValue()
            if (selectChanged || selectCached === Composer.Empty) {
                selectCached = SelectWrapperLambda(19, onSelect)
                arg0.updateRememberedValue(selectCached)
            }
            // This group stays open here; switchGroup below closes it before the copy group
            // starts.
            val sessionWrapper = selectCached as Function3<Any?, Any?, Any?, Unit>

            // Closes the previous group and opens the next one, returning its remembered value
            var copyCached = RememberHelpers.switchGroup(arg0, false, 1990423762)
            // This group also has no key, so once stored, the updater stays tied to the same
            // expandedState and errorState.
            if (copyCached === Composer.Empty) {
                copyCached = WorkoutStateUpdater(expandedState, errorState, 9)
                arg0.updateRememberedValue(copyCached)
            }
            val copyAction = copyCached as Function1<Any?, Unit>
            arg0.endReplaceableGroup()

            // Like refreshLambda, this is created anew on every composition.
            val moveLambda = ScrollLambda(viewModel, 4)

            arg0.startReplaceableGroup(1990293122)
            val dismissChanged = arg0.changed(onDismiss)
            var dismissCached = arg0.rememberedValue()
            if (dismissChanged || dismissCached === Composer.Empty) {
                dismissCached = StateSetterLambda(onDismiss, pendingState, 12)
                arg0.updateRememberedValue(dismissCached)
            }
            val resetAction = dismissCached as Function0<Unit>
            arg0.endReplaceableGroup()

            // In Kotlin, shl and or have the same precedence and are applied left to right. So the
            // stability bits of RegionalConfigurationDataSettings are shifted left by 6 and then
            // combined with 0x30000000.
            val changedFlags = RegionalConfigurationDataSettings.`$stable` shl 6 or 0x30000000
            // The three boolean arguments are fixed values, false, true and true, two callback
            // slots get null, and the last three integers are constants.
            WorkoutScreenUtils.WorkoutListScreen(
                sessionId, sessionName, config, emptyListAction, placeholder, query, false, isLoading, canSave, true, items, true, refreshLambda, searchMode, saveAction, contentLambda, sessionWrapper, null, copyAction, null, moveLambda, resetAction,
                arg0, changedFlags, 100888632, 0, 655424
            )
        }
    }
}
