/*
 * Draws one of two workout banners as a composable lambda, with kind fixed by whichever
 * constructor built it. Both constructors fill the same untyped fields (data, onAction, extra and
 * dialogState) with different types, and invoke casts them back according to kind, so each field's
 * meaning depends on kind. Kind 0 remembers a PanelSelectionHandler and renders WorkoutPanel with
 * a count read from stateHolder. Kind 1 renders a primary or a text button only when data is
 * present, isLoading is set and there is no error.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.async.UiScope
import app.material.SheetController
import app.workout.components.WorkoutPrimaryButton
import app.workout.components.WorkoutTextButton
import app.workout.panel.WorkoutPanel
import app.workout.selection.PanelSelectionHandler
import app.workout.sheet.SheetCloseAction
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlin.jvm.internal.Lambda

class WorkoutBannerComposable : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Kind is 0 for the panel constructor and 1 for the WorkoutUiData constructor, and invoke
     * treats any value other than 0 like 1.
     */
    val kind: Int
    val data: Any?
    val isLoading: Boolean
    val isError: Boolean
    val isEmpty: Boolean
    val durationMillis: Long
    val delayMillis: Long
    /**
     * Holds onSecond of type (Any?) -> Unit for kind 0 and a () -> Unit action for kind 1, and the
     * casts in invoke rely on that pairing.
     */
    val onAction: Function<*>
    /**
     * Holds onThird for kind 0 and a UiScope for kind 1.
     */
    val extra: Any?
    val stateHolder: MutableState<Any?>
    /**
     * Holds a ClockWidgetType for kind 0 and a SheetController for kind 1.
     */
    val dialogState: Any?

    constructor(
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        isLoading: Boolean,
        dialogState: ClockWidgetType,
        onThird: (Any?) -> Unit,
        isError: Boolean,
        isEmpty: Boolean,
        durationMillis: Long,
        delayMillis: Long,
        stateHolder: MutableState<Any?>,
    ) : super(2) {
        kind = 0
        this.data = onFirst
        this.onAction = onSecond
        this.isLoading = isLoading
        this.dialogState = dialogState
        this.extra = onThird
        this.isError = isError
        this.isEmpty = isEmpty
        this.durationMillis = durationMillis
        this.delayMillis = delayMillis
        this.stateHolder = stateHolder
    }

    constructor(
        data: WorkoutUiData?,
        isLoading: Boolean,
        isError: Boolean,
        isEmpty: Boolean,
        durationMillis: Long,
        delayMillis: Long,
        onAction: () -> Unit,
        scope: UiScope,
        stateHolder: MutableState<Any?>,
        sheetController: SheetController,
    ) : super(2) {
        kind = 1
        this.data = data
        this.isLoading = isLoading
        this.isError = isError
        this.isEmpty = isEmpty
        this.durationMillis = durationMillis
        this.delayMillis = delayMillis
        this.onAction = onAction
        this.extra = scope
        this.stateHolder = stateHolder
        this.dialogState = sheetController
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and recomposition may be skipped
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val onFirst = data as (Any?) -> Unit
                composer.startReplaceableGroup(1220791485)
                val onSecond = onAction as (Any?) -> Unit
                // The handler is rebuilt when onSecond, isLoading or panelState changed since the
                // last composition, or when nothing was remembered yet. Otherwise the same
                // instance is reused, so WorkoutPanel receives the same callback object.
                val inputsChanged = composer.changed(onSecond) or composer.changed(isLoading)
                val panelState = dialogState as ClockWidgetType
                val invalid = inputsChanged or composer.changed(panelState)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = PanelSelectionHandler(onSecond, isLoading, panelState)
                    composer.updateRememberedValue(remembered)
                }
                val onSelect = remembered as (Any?) -> Unit
                // Closes the group opened above before WorkoutPanel is emitted, and start and end
                // calls must stay paired on every path.
                composer.endReplaceableGroup()
                val onThird = extra as (Any?) -> Unit
                // stateHolder must hold a Number in kind 0, and a value of 2.7 is truncated to 2
                // by toInt().
                val count = (stateHolder.value as Number).toInt()
                WorkoutPanel(
                    onFirst, onSelect, onThird, isError, isLoading, isEmpty, count, panelState,
                    durationMillis, delayMillis, composer, 0, 0,
                )
                return
            }
            else -> {
                // Nothing changed and recomposition may be skipped
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Nothing is emitted unless data is non-null, isLoading is true and isError is
                // false. For example, data present with isLoading false leaves the banner empty.
                if (data as WorkoutUiData? != null && isLoading) {
                    val hasError = isError
                    if (!hasError) {
                        if (isEmpty) {
                            // The empty and non-empty layouts use separate replaceable groups with
                            // different keys, so flipping isEmpty makes the composer replace one
                            // layout with the other instead of reusing its slots.
                            composer.startReplaceableGroup(1742184979)
                            val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                            val title = com.bumptech.glide.d_2.P0(2131953256, composer)
                            // Casts extra to UiScope and dialogState to SheetController, which
                            // matches only the kind 1 constructor, and uses its own kind 2.
                            val onClose = SheetCloseAction(
                                extra as UiScope,
                                stateHolder,
                                dialogState as SheetController,
                                2,
                            )
                            val label = com.bumptech.glide.d_2.P0(2131951751, composer)
                            val action = onAction as () -> Unit
                            WorkoutPrimaryButton(
                                modifier, title, false, null, onClose, label, null, false,
                                durationMillis, delayMillis, action, false, composer, 6, 0, 2252,
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1743054560)
                            val text = com.bumptech.glide.d_2.P0(
                                if (hasError) 2131951693 else 2131951695,
                                composer,
                            )
                            val action = onAction as () -> Unit
                            val delay = delayMillis
                            WorkoutTextButton(
                                3072, 5, durationMillis, delay, composer, null, null, text, action, true,
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                }
                return
            }
        }
    }
}
