/*
 * Packs up to five untyped captured values and an integer kind into one function object, and each
 * branch casts the values to what that kind needs. Kinds cover disposable-effect setup (0, 4),
 * cursor drawing (1), text-field observer updates (2), a toggle that launches a coroutine (3),
 * back-stack entry forwarding (5), navigation graph building (6, 8), a lifecycle observer for
 * conversation updates (7), home grid items (9), time-range submission (10), and sheet-option
 * handling (11 and any unlisted kind). The secondary constructors fix the kind and reorder their
 * arguments into the slots that branch reads. Because every slot is Any?, a kind paired with the
 * wrong arguments only fails as a ClassCastException when the branch runs.
 */
package app.ui4

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.booking.BookingDetailContent
import app.booking.BookingExtraContent
import app.booking.BookingListContent
import app.booking.BookingRoutes
import app.config.BookingConfig
import app.content.ContextContentLambda
import app.conversation.ConversationResumeTask
import app.conversation.ConversationViewModel
import app.conversation.ConversationViewModelImpl
import app.dialogs.BlockDialogState
import app.dialogs.DialogState
import app.dialogs.TimeRangeInput
import app.filter.TimeRangeFilter
import app.grid.IndexedItemLambda
import app.home.ui.HomeGridDefaults
import app.home.ui.HomeGridItemContent
import app.home3.HomeUiState
import app.receiver.ConversationReceiver
import app.refresh.RefreshRunnable
import app.screen.ScreenContentLambda
import app.section.SectionRoutes
import app.sheet.SheetActionTask
import app.sheet.SheetStateTask
import app.status.ConversationStatus
import app.time.MutableTime
import app.time.Time
import app.ui3.logError
import app.ui3.timeField
import app.util.registerReceiverCompat
import app.viewmodel.SectionViewModel
import app.workout.WorkoutEditorViewModel
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import com.zalnerix.workout.utils.SheetOptionAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SheetState

@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind 9 and moves state into the fifth slot after scope, activity, mutableState and
     * sheetState, which is the order the grid branch reads them.
     */
    constructor(
        state: State<*>,
        scope: CoroutineScope,
        activity: HomeActivity,
        mutableState: MutableState<*>,
        sheetState: SheetState,
    ) : this(scope, activity, mutableState, sheetState, state, 9)

    /**
     * Fixes kind 4; testTag goes to the third slot and properties to the fourth, matching how the
     * popup branch of createDisposableEffect casts them.
     */
    constructor(
        popupLayout: c1.s_2,
        onDismiss: () -> Unit,
        properties: c1.v_2,
        testTag: String,
        layoutDirection: Z0.k_2,
    ) : this(popupLayout, onDismiss, testTag, properties, layoutDirection, 4)

    /**
     * Kind 0 takes the launcher branch and every other kind takes the popup branch; the returned
     * DisposeLambda receives the holder or the popup layout set up here.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {

            // Registers the result callback and keeps the launcher in the holder
            0 -> {
                val holder = arg0 as LauncherHolder
                val registry = arg1 as e.h_2
                val key = arg2 as String
                val contract = arg3 as com.bumptech.glide.e_2
                val currentOnResult = arg4 as State<*>
                // The State itself, not its current value, is handed to the result callback, and
                // the launcher is stored in the holder before the DisposeLambda is built around
                // it.
                holder.launcher = registry.d(key, contract, ResultCallbackLambda(0, currentOnResult))
                DisposeLambda(0, holder)
            }

            // Adds the popup window and applies its parameters
            else -> {
                val popupLayout = arg0 as c1.s_2
                val params = popupLayout.N
                // The view is added with the params read from the layout first, and only then does
                // j receive the dismiss callback, properties, test tag and layout direction.
                popupLayout.M.addView(popupLayout, params)
                popupLayout.j(arg1 as () -> Unit, arg3 as c1.v_2, arg2 as String, arg4 as Z0.k_2)
                DisposeLambda(8, popupLayout)
            }
        }
    }

    /**
     * Kind 6 registers the three booking routes; any other kind registers the three section
     * routes, each with its content wrapped under a fixed composable key.
     */
    fun buildNavGraph(builder: H2.H_2) {
        when (kind) {
            6 -> {
                val listRoute = BookingRoutes.list
                val onBack = arg0 as () -> Unit
                val navController = arg1 as H2.J_2
                val listContent = BookingListContent(onBack, navController, 0)
                // The list route goes through a separate helper, while detail and extra are
                // wrapped with composableLambdaInstance here.
                android.support.v4.media.d_2.u(listContent, true, 405087498, builder, listRoute)
                val detailRoute = BookingRoutes.detail
                val context = arg2 as Context
                val config = arg3 as BookingConfig
                // Only the detail content receives the ScheduleData from the fifth slot; the extra
                // route gets the back callback, context and config.
                val detailContent = BookingDetailContent(onBack, context, config, navController, arg4 as ScheduleData, 0)
                com.bumptech.glide.c_2.V0(builder, detailRoute, composableLambdaInstance(1460516147, true, detailContent))
                val extraRoute = BookingRoutes.extra
                val extraContent = BookingExtraContent(onBack, context, config, 0)
                com.bumptech.glide.c_2.V0(builder, extraRoute, composableLambdaInstance(492555218, true, extraContent))
            }

            else -> {
                val mainRoute = SectionRoutes.main
                val context = arg2 as Context
                // In this branch the first slot is a SectionViewModel and the fourth the nav
                // controller, a different slot layout from the booking branch.
                val mainContent = ScreenContentLambda(
                    arg0 as SectionViewModel,
                    arg1 as () -> Unit,
                    context,
                    arg3 as H2.J_2,
                    11,
                )
                com.bumptech.glide.c_2.V0(builder, mainRoute, composableLambdaInstance(-364564230, true, mainContent))
                val detailRoute = SectionRoutes.detail
                // The fifth slot holds the back callback shared by detail and extra; the two
                // ContextContentLambda instances differ only by their last argument, 1 or 2.
                val onBack = arg4 as () -> Unit
                val detailContent = ContextContentLambda(onBack, context, 1)
                com.bumptech.glide.c_2.V0(builder, detailRoute, composableLambdaInstance(-633523421, true, detailContent))
                val extraRoute = SectionRoutes.extra
                val extraContent = ContextContentLambda(onBack, context, 2)
                com.bumptech.glide.c_2.V0(builder, extraRoute, composableLambdaInstance(267544514, true, extraContent))
            }
        }
    }

    fun onSheetAction(action: SheetOptionAction) {
        when (kind) {
            // Kind 11 launches the sheet-state task and then acts on the block from the menu held
            // in the fourth slot; any other kind hands every captured value and the action to
            // SheetActionTask.
            11 -> {
                (arg0 as CoroutineScope).launch(
                    block = SheetStateTask(arg2 as SheetState, null) as suspend CoroutineScope.() -> Unit
                )
                val value = (arg3 as MutableState<*>).value as ElementsToSheetModalOptions?
                val menu = value as ElementsToSheetModalOptions.BlockOptionsMenu
                val ordinal = action.ordinal
                val block: WorkoutBlockItem = menu.block
                // Ordinal 8 selects the block by its order and ordinal 12 opens the block dialog
                // with its order and name; other actions get only the launched task. Reordering
                // SheetOptionAction's constants changes which actions these numbers match.
                if (ordinal != 8) {
                    if (ordinal == 12) {
                        (arg4 as MutableState<Any?>).value =
                            BlockDialogState(block.order, block.name, true, true)
                    }
                } else {
                    (arg1 as WorkoutEditorViewModel).selectBlock(block.order)
                }
            }

            else -> {
                (arg0 as CoroutineScope).launch(
                    block = SheetActionTask(
                        arg1 as SheetState,
                        action,
                        arg2 as (Any?) -> Any?,
                        arg3 as MutableState<Any?>,
                        arg4 as MutableState<Any?>,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Kinds 0 and 4 share createDisposableEffect, 6 and 8 share buildNavGraph, and 11 and any
     * unlisted kind share onSheetAction, each method branching on kind again inside.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> return createDisposableEffect(arg as DisposableEffectScope)

            // Draws the text cursor
            1 -> {
                val drawScope = (arg as q0.e_2) as F0.K_2
                drawScope.a()
                val alpha = (arg0 as J.o_2).b.f()
                // A zero alpha skips all the cursor drawing, though drawScope.a() above has
                // already run.
                if (alpha != 0.0f) {
                    val offsetMapping = arg1 as T0.x_2
                    val selection = (arg2 as T0.G_2).b
                    // The offset comes from the upper 32 bits of the packed selection value and is
                    // mapped through offsetMapping before the layout lookup.
                    val cursorOffset = offsetMapping.b((selection shr 32).toInt())
                    val layoutState = (arg3 as H.e0_2).d()
                    val layoutResult = layoutState?.a
                    // Without a layout state or result the rect is all zeros, so the line is drawn
                    // at x equal to half the thickness with zero height.
                    val cursorRect = if (layoutState != null && layoutResult != null) {
                        layoutResult.c(cursorOffset)
                    } else {
                        n0.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val thickness = drawScope.h0(H.q0_2.a)
                    val halfThickness = thickness / 2
                    // Clamps to between half the thickness and the upper bound minus half: with
                    // half 1 and bound 100, a left of 99.5 gives min(100.5, 99) = 99 and a left of
                    // -3 gives max(-2, 1) = 1. The lower clamp comes last, so it wins when the
                    // bound is under the thickness.
                    val cursorX = (cursorRect.a + halfThickness)
                        .coerceAtMost(n0.f_2.d(drawScope.z.e()) - halfThickness)
                        .coerceAtLeast(halfThickness)
                    val start = Dh.G_2.a(cursorX, cursorRect.b)
                    val end = Dh.G_2.a(cursorX, cursorRect.d)
                    q0.g_2.j0(drawScope, arg4 as o0.q_2, start, end, thickness, alpha, 432)
                }
                return Unit
            }

            2 -> {
                val observer = arg as J.G_2
                val value = arg0 as T0.G_2
                val textField = (arg1 as J.g_2).a
                val transformation = arg2 as T0.n_2
                val onValueChange = arg3 as (Any?) -> Unit
                val onTextLayout = arg4 as (Any?) -> Unit
                // Every observer field is overwritten on each call, so it holds the latest value,
                // transformation and callbacks; e, f and g become null when textField is null.
                observer.h = value
                observer.i = transformation
                observer.c = onValueChange
                observer.d = onTextLayout
                observer.e = if (textField != null) (textField as J.z_2).N else null
                observer.f = if (textField != null) (textField as J.z_2).O else null
                observer.g = if (textField != null) {
                    F0.g_2.i(textField as J.z_2, G0.A0_2.q) as G0.r1_2
                } else {
                    null
                }
                return Unit
            }

            3 -> {
                val index = (arg as Number).toInt()
                val toggled = arg1 as MutableState<Boolean>
                // The toggle flips before the coroutine is launched, and the task receives the
                // incoming index, the range and the two other captured objects.
                toggled.value = !toggled.value
                (arg0 as CoroutineScope).launch(
                    block = S.o0_2(
                        arg2 as B.G_2,
                        index,
                        arg3 as IntRange,
                        arg4 as T.i_2,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            4 -> return createDisposableEffect(arg as DisposableEffectScope)

            // Adds a navigated entry to the back stack together with the entries before it
            5 -> {
                val entry = arg as H2.q_2
                (arg0 as Ref.BooleanRef).element = true
                val entries = arg1 as List<*>
                val index = entries.indexOf(entry)
                val previousEntries: List<*>
                // The IntRef records where the previous forward stopped, so each call passes the
                // entries from there through this entry: with a stored index of 1 and the entry at
                // 3 it passes indices 1 to 3 and stores 4. subList throws if the stored index
                // exceeds index + 1, and an entry missing from the list passes an empty list
                // without moving the index; the BooleanRef is set in both cases.
                if (index != -1) {
                    val lastIndex = arg2 as Ref.IntRef
                    val from = lastIndex.element
                    val to = index + 1
                    previousEntries = entries.subList(from, to)
                    lastIndex.element = to
                } else {
                    previousEntries = emptyList<Any?>()
                }
                (arg3 as NavController).a(entry.A, arg4 as Bundle?, entry, previousEntries)
                return Unit
            }

            6 -> {
                buildNavGraph(arg as H2.H_2)
                return Unit
            }

            // Starts the conversation updates on resume and stops them on pause
            7 -> {
                val event = arg as Lifecycle.Event
                // Resume marks the conversation active, launches the resume task, registers the
                // receiver and schedules the refresh runnable 10 seconds later; events other than
                // resume and pause do nothing.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = (arg0 as ConversationViewModel) as ConversationViewModelImpl
                    val status = ConversationStatus.CONVERSATION_ACTIVE
                    viewModel.statusTracker.update(status, null)
                    viewModel.viewModelScope.launch(
                        block = ConversationResumeTask(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                    registerReceiverCompat(arg1 as Context, arg2 as ConversationReceiver, arg3 as IntentFilter)
                    val runnable = arg4 as RefreshRunnable
                    runnable.handler.postDelayed(runnable, 10000L)
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val runnable = arg4 as RefreshRunnable
                    runnable.handler.removeCallbacks(runnable)
                    val context = arg1 as Context
                    val receiver = arg2 as ConversationReceiver
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered, such as a pause with no matching resume, and the catch logs
                    // that instead of letting it propagate.
                    try {
                        runnable.handler.removeCallbacks(runnable)
                        context.unregisterReceiver(receiver)
                    } catch (exception: Exception) {
                        logError(exception, null)
                    }
                }
                return Unit
            }

            8 -> {
                buildNavGraph(arg as H2.H_2)
                return Unit
            }

            9 -> {
                val gridScope = arg as C.D_2
                val state = arg4 as State<HomeUiState>
                // The items list is read once from the state's current value, so the grid count
                // and the item content come from that snapshot.
                val items = state.value.section.items
                val scope = arg0 as CoroutineScope
                val activity = arg1 as HomeActivity
                val mutableState = arg2 as MutableState<*>
                val sheetState = arg3 as SheetState
                val contentType = HomeGridDefaults.CONTENT_TYPE
                val size = items.size
                // IndexedItemLambda supplies each item's content type from the shared
                // CONTENT_TYPE, and HomeGridItemContent draws the item using the list, state and
                // sheet-related objects.
                val itemContentType = IndexedItemLambda(25, items, contentType)
                val itemContent = HomeGridItemContent(items, state, scope, activity, mutableState, sheetState, 0)
                val composableContent = composableLambdaInstance(699646206, true, itemContent)
                (gridScope as C.k_2).H1(size, null, null, itemContentType, composableContent)
                return Unit
            }

            // Splits the selected range into hour, minute and second and reports it
            10 -> {
                val input = arg as TimeRangeInput
                val startState = arg1 as MutableState<Any?>
                // Each time starts as MutableTime(0, 0, 7, 0), and its hour, minute and second are
                // then overwritten with timeField results from the input.
                val start = MutableTime(0, 0, 7, 0)
                val startValue = input.start
                start.hour = timeField(startValue, 10)
                start.minute = timeField(startValue, 12)
                start.second = timeField(startValue, 13)
                // The states must be written before the filter is built, because the
                // TimeRangeFilter below reads start, end and value back from these states rather
                // than from the locals.
                startState.value = start
                val endState = arg2 as MutableState<Any?>
                val end = MutableTime(0, 0, 7, 0)
                val endValue = input.end
                end.hour = timeField(endValue, 10)
                end.minute = timeField(endValue, 12)
                end.second = timeField(endValue, 13)
                endState.value = end
                val valueState = arg3 as MutableState<Any?>
                // input.value must be a Number or the toInt conversion below throws, and the
                // dialog closes to DialogState(false) only after the callback in the first slot
                // returns.
                valueState.value = input.value
                (arg0 as (Any?) -> Any?).invoke(
                    TimeRangeFilter(
                        startState.value as Time,
                        endState.value as Time,
                        (valueState.value as Number).toInt(),
                        1,
                    )
                )
                (arg4 as MutableState<Any?>).value = DialogState(false)
                return Unit
            }

            11 -> {
                onSheetAction(arg as SheetOptionAction)
                return Unit
            }

            else -> {
                onSheetAction(arg as SheetOptionAction)
                return Unit
            }
        }
    }
}
