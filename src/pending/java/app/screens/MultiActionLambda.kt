/*
 * Packs many unrelated screen callbacks into one Function1, with the integer kind choosing the
 * behaviour and the four untyped slots first to fourth holding whatever that kind needs.
 * invoke(Any?) is the single entry point. It handles some kinds inline and forwards the rest to
 * buildEffect, buildLazyList, buildNavGraph, onLifecycleEvent or the String overload of invoke,
 * casting the argument to the type each one takes. Each of those helpers switches on kind again
 * and casts the slots to the types that kind expects, so a slot holding the wrong type fails with
 * ClassCastException only when the lambda runs. The secondary constructors reorder their arguments
 * so each value lands in the slot its branch reads.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.broadcast.IntegrationReceiver
import app.chat.ChatBaseViewModel
import app.chat.ChatBaseViewModelWithSettings
import app.chat.effects.ChatEffect
import app.chat.flags.ChatScreenFlags
import app.workout.items.FetchProgramUseCase
import app.compose.ComponentStyle
import app.core.repository.SettingsRepository
import app.data.ChangeRecord
import app.data.DataHolder
import app.data.LazyStateHolder
import app.data.Repository
import app.density.DensityProvider
import app.density.DensityProviderImpl
import app.effort.EffortRoutes
import app.effortdata.WorkoutEffortHolder
import app.facerecognition.FaceSettingsViewModel
import app.holder.ResultHolder
import app.home.compose.ConstraintLambda
import app.home.compose.LazyListItemContent
import app.home.compose.SharedPresets
import app.home.ui.ComposeContentLambda
import app.home.ui.RouteContent
import app.home2.PollExperienceHomeViewModel
import app.host.HostRoutes
import app.host.HostScreenContent
import app.ui3.ActivityType2
import app.induction.survey.InductionViewModel
import app.induction.survey.InductionViewModelImpl
import app.input.CheckedBindingAdapters
import app.items.BackActionContent
import app.items.ClickableItemContent
import app.lists.ContentTypeLambda
import app.navigation2.BackStackEntry
import app.navigation2.ComposeNavController
import app.navigation2.FragmentBackStack
import app.navigation2.NavController
import app.navigation2.NavGraphBuilder
import app.navigation3.RegisterAction
import app.permissions.PermissionCompat
import app.poll.PollRoutes
import app.receivers.ReceiverCompat
import app.recycler.ContentTypeSelector
import app.recycler.IndexedItemLambda
import app.registrar.ChatRegistrar
import app.session.WorkoutSessionViewModel
import app.sheet.BottomSheetState
import app.state.StateSource
import app.template.TemplateViewModel
import app.text.Gate
import app.text.Holder
import app.text.Navigator
import app.textinput.TextInputHelper
import app.time.RouteScreenContent
import app.time.TimeSpan
import app.ui3.ScreenHelper
import app.ui3.createImageUri
import app.ui3.getPicturesDir
import app.ui3.logExceptionWithAttributes
import app.ui4.ActivityLauncher
import app.ui4.LazyEffectResult
import app.views.TitleContent
import weight.WeightHistoryViewModel
import app.workout.items.FetchProgramItems
import app.workout.nav.EffortRoute
import app.workout.nav.ExerciseRoutes
import app.workout.nav.ProgramRoutes
import app.workout.nav.SessionRoutes
import app.workout.nav.TemplateRoutes
import workout.navigation.ExerciseDetailsContent
import app.workout.ui2.ExerciseTypeLambda
import app.workout.ui2.MachineIntegrationReceiver
import app.workout.ui2.WorkoutListPresets
import app.workout.ui2.WorkoutTemplateData
import app.workout.WorkoutNavigationContent
import app.workout.ui3.WorkoutRoutes
import app.workout.ui4.WorkoutDetailState
import app.workout.ui4.WorkoutViewModel
import center.CenterState
import center.CenterViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.workout2.SeriesChanged
import ui.workout2.SeriesSelected

/**
 * Multi-purpose lambda: one class, the behaviour chosen by [kind].
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The arguments arrive as first, second, the fourth slot's value, then the Function1. They are
     * passed to the primary constructor so that the Function1 ends up in third and the preceding
     * argument in fourth.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<Any?, Any?>?, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Here the Function1 is the second argument but is still stored in third, while the argument
     * after it goes to second.
     */
    constructor(first: Any?, third: Function1<Any?, Any?>?, second: Any?, fourth: Any?, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Builds a kind 4 lambda. The controller, destination and arguments fill first to third for
     * the back-stack branch of invoke, and the BooleanRef goes to fourth so that branch can raise
     * it.
     */
    constructor(flag: Ref.BooleanRef, navController: NavController, destination: FragmentBackStack, args: Bundle?) :
        this(navController, destination, args, flag, 4)

    /**
     * Builds a kind 15 lambda: view model in first, context in second, result callback in third
     * and dialog flag in fourth, matching the casts in the kind 15 branch of invoke.
     */
    constructor(onResult: Function1<Any?, Any?>, viewModel: InductionViewModel, context: Context, dialogState: MutableState<Boolean>) :
        this(viewModel, context, onResult, dialogState, 15)

    /**
     * Handles kinds 12 and 13 given an item id. invoke(Any?) casts its argument to String and
     * calls this, and every kind other than 12 takes the second path.
     */
    fun invoke(idItemWeight: String) {
        when (kind) {
            // Kind 12 stores the unit found for the id in the state held by third, then opens the
            // bottom sheet from fourth. show runs inside a coroutine launched in the scope from
            // second, so this method does not wait for the sheet to open.
            12 -> {
                (third as MutableState<Any?>).value = (first as WeightHistoryViewModel).findWeightUnit(idItemWeight)
                val scope = second as CoroutineScope
                val sheetState = fourth as BottomSheetState
                scope.launch { sheetState.show() }
                return
            }
            else -> {
                // Other kinds put the found unit into the state from fourth, then hand that value
                // and the callbacks from third and second to handleWeightUnit.
                val unitState = fourth as MutableState<WeightUnitData?>
                unitState.value = (first as WeightHistoryViewModel).findWeightUnit(idItemWeight)
                CheckedBindingAdapters.handleWeightUnit(
                    unitState.value,
                    third as Function1<Any?, Any?>,
                    second as Function2<Any?, Any?, Any?>
                )
                // Clearing happens only after the handler returns, so the state holds the unit
                // just for the call. If handleWeightUnit throws, the unit is left in the state.
                unitState.value = null
                return
            }
        }
    }

    /**
     * Single entry point for every kind; the expected type of arg depends on kind. Kinds 2, 3, 7
     * and 8 return the DisposableEffectResult from buildEffect, and all other kinds return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0: the argument is the holder being edited, and first carries the data whose
            // state updateState applies to the holder before the value is checked.
            0 -> {
                val holder = arg as MutableStateHolder
                val data = first as StateHolderData
                updateState(holder, data.state)
                val current = holder.valueState
                // clampToBounds decides the value to keep. If it differs from the current one,
                // e.g. a current 120 that it turns into 100, then 100 is written both to the
                // data's state and to the FieldHolder in second.
                val clamped = data.clampToBounds(current.value)
                if (clamped != current.value) {
                    data.state.valueState.value = clamped
                    (second as FieldHolder).valueState.value = clamped
                    // The optional callback in third receives the data on both paths. On this path
                    // it runs after the states have been written.
                    val callback = third as Function1<Any?, Any?>?
                    callback?.invoke(data)
                    // Only a changed value cancels the holder's animation and raises the
                    // BooleanRef in fourth. An unchanged value leaves the flag as it was, so a
                    // raised flag means at least one clamp happened.
                    holder.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    val callback = third as Function1<Any?, Any?>?
                    callback?.invoke(data)
                }
                return Unit
            }
            // Kind 1 runs once per frame. The argument is the frame time in nanoseconds, second is
            // the timer owning the animation list, third caches the last scale applied, and the
            // current scale comes from durationScale on fourth's coroutine context.
            1 -> {
                val frameTimeNanos = (arg as Number).toLong()
                // When first holds a State, its number replaces the frame time as the play time.
                // The frame time is still what the start time is reset to below.
                val timeOverride = (first as MutableState<*>).value as State<*>?
                val playTimeNanos = if (timeOverride != null) (timeOverride.value as Number).toLong() else frameTimeNanos
                val timer = second as TimerState
                val startTime = timer.startTimeNanos
                val animations = timer.animations
                // The timer restarts when no start has been recorded yet, marked by
                // Long.MIN_VALUE, or when durationScale no longer equals the cached scale. On
                // restart, every item is flagged to take a fresh offset on its next frame and the
                // cache is refreshed.
                if (startTime == Long.MIN_VALUE || (third as Ref.FloatRef).element != durationScale((fourth as CoroutineScope).coroutineContext)) {
                    timer.startTimeNanos = frameTimeNanos
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var index = 0
                        // A do-while runs its body once before testing, which is why count is
                        // checked first; with an empty list the body would index content[0].
                        do {
                            (content[index] as Item).startOnNextFrame = true
                        } while (++index < count)
                    }
                    (third as Ref.FloatRef).element = durationScale((fourth as CoroutineScope).coroutineContext)
                }
                // Speed is read after the possible refresh above, so it matches the scale
                // durationScale gives for this frame.
                val speed = (third as Ref.FloatRef).element
                // A zero scale skips animating: each item jumps straight to its target value and
                // is flagged to start over. isRunning is left untouched on this path.
                if (speed == 0.0f) {
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val item = content[index] as Item
                            val target = item.animation.targetValue
                            item.valueState.value = target
                            item.startOnNextFrame = true
                        } while (++index < count)
                    }
                } else {
                    // Elapsed time is divided by the speed and truncated to Long. A play time of
                    // 3,000,000, a start of 1,000,000 and a speed of 2.0 give 1,000,000.
                    val elapsed = ((playTimeNanos - timer.startTimeNanos) / speed).toLong()
                    val count = animations.size
                    var allFinished: Boolean
                    if (count > 0) {
                        val content = animations.content
                        var index = 0
                        allFinished = true
                        do {
                            val item = content[index] as Item
                            // Finished items are skipped and keep their last value; they only feed
                            // the allFinished check below.
                            if (!item.isFinished) {
                                item.transition.refreshNeeded.value = false
                                // An item flagged to start records the current elapsed time as its
                                // offset, so its own play time begins at zero. With an offset of
                                // 400 and an elapsed time of 1,000, the value is taken at 600.
                                if (item.startOnNextFrame) {
                                    item.startOnNextFrame = false
                                    item.playTimeOffset = elapsed
                                }
                                val itemPlayTime = elapsed - item.playTimeOffset
                                val value = item.animation.valueAt(itemPlayTime)
                                item.valueState.value = value
                                // isFinished is recomputed from the same play time, so an item
                                // that reaches its end on this frame already counts as finished in
                                // the check below.
                                item.isFinished = item.animation.isFinishedAt(itemPlayTime)
                            }
                            if (!item.isFinished) {
                                allFinished = false
                            }
                        } while (++index < count)
                    } else {
                        // An empty animation list counts as finished, so isRunning becomes false.
                        allFinished = true
                    }
                    // isRunning stays true while at least one item has not finished.
                    timer.isRunning.value = !allFinished
                }
                return Unit
            }
            // These four kinds return the effect result from buildEffect instead of Unit.
            2, 3, 7, 8 -> return buildEffect(arg as DisposableEffectScope)
            // Kind 4 raises the BooleanRef first. It then asks the controller in first to add the
            // entry, with the destination and arguments from second and third and an empty list as
            // the last argument.
            4 -> {
                val entry = arg as BackStackEntry
                (fourth as Ref.BooleanRef).element = true
                (first as NavController).addEntryToBackStack(second as FragmentBackStack, third as Bundle?, entry, emptyList())
                return Unit
            }
            // Kind 26 is the one handled by buildLazyList's final branch.
            5, 17, 20, 26 -> {
                buildLazyList(arg as LazyListScope)
                return Unit
            }
            // invoke's else branch also lands in onLifecycleEvent, where any kind other than 6, 25
            // or 27 takes the last branch.
            6, 25, 27 -> {
                onLifecycleEvent(arg as Lifecycle.Event)
                return Unit
            }
            // Each listed kind adds routes to the builder argument; 24 falls to buildNavGraph's
            // final branch.
            9, 10, 14, 18, 21, 22, 23, 24 -> {
                buildNavGraph(arg as NavGraphBuilder)
                return Unit
            }
            // Kind 11 expects a Boolean. True clears the dialog state in fourth, creates an image
            // Uri in the pictures directory from the context in third, and stores it on the view
            // model. False sets the dialog state to true instead.
            11 -> {
                if (arg as Boolean) {
                    (fourth as MutableState<Boolean>).value = false
                    val launcher = first as ActivityLauncher
                    val viewModel = second as FaceSettingsViewModel
                    val context = third as Context
                    // launch is given viewModel.imageUri, so the Uri kept on the view model is the
                    // same one passed to the launcher.
                    viewModel.imageUri = createImageUri(context, getPicturesDir(context))
                    launcher.launch(viewModel.imageUri)
                } else {
                    (fourth as MutableState<Boolean>).value = true
                }
                return Unit
            }
            // Kinds 12 and 13 share the String overload, which tells them apart by kind.
            12, 13 -> {
                invoke(arg as String)
                return Unit
            }
            15 -> {
                // Kind 15 maps 0 to INDUCTION and 1 to HOME, closing the dialog in fourth before
                // calling the callback in third. A value of 2 cancels the survey and logs an event
                // without touching the dialog, and any other value does nothing.
                val intValue = (arg as Number).toInt()
                if (intValue == 0) {
                    (fourth as MutableState<Boolean>).value = false
                    (third as Function1<Any?, Any?>).invoke(ActivityType2.INDUCTION)
                } else if (intValue == 1) {
                    (fourth as MutableState<Boolean>).value = false
                    (third as Function1<Any?, Any?>).invoke(ActivityType2.HOME)
                } else if (intValue == 2) {
                    val viewModel = first as InductionViewModelImpl
                    // cancelInductionSurvey runs in the view model's scope, so the event below is
                    // logged without waiting for the cancel to finish.
                    viewModel.viewModelScope.launch { viewModel.cancelInductionSurvey() }
                    val context = second as Context
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                }
                return Unit
            }
            // Kind 16 receives a map from permission name to granted flag and sets exactly one of
            // the states in second, third or fourth.
            16 -> {
                val map = arg as Map<*, *>
                // Only denied entries are copied. An empty map, or one where every value is true,
                // leaves this map empty and sets second.
                val denied = LinkedHashMap<Any?, Any?>()
                for (entry in map.entries) {
                    if (!(entry.value as Boolean)) {
                        denied[entry.key] = entry.value
                    }
                }
                // With any denial, the rationale check for the camera permission on the activity
                // in first decides the state. For example, {CAMERA=false} with the check returning
                // true sets third; a false result sets fourth.
                if (denied.isEmpty()) {
                    (second as MutableState<Boolean>).value = true
                } else if (PermissionCompat.shouldShowRationale(first as Activity, "android.permission.CAMERA")) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    (fourth as MutableState<Boolean>).value = true
                }
                return Unit
            }
            // Kind 19 sets the state in first to true and stores in second the value read from
            // fourth times the density, so 50 with a density of 2.0 gives 100. third must be a
            // DensityProviderImpl for the cast to succeed.
            19 -> {
                (first as MutableState<Boolean>).value = true
                val sizeState = second as MutableState<Float>
                val densityProvider = third as DensityProvider
                val measured = (fourth as androidx.compose.foundation.layout.c_2).b()
                sizeState.value = (densityProvider as DensityProviderImpl).density * measured
                return Unit
            }
            // Kind 28 wraps the series as SeriesSelected when the exercise in first is
            // EXERCISE_IN_SUPERSERIE, and as SeriesChanged otherwise. It stores the result in
            // third, then opens the sheet from fourth in the scope from second without waiting.
            28 -> {
                val series = arg as WorkoutSeries
                (third as MutableState<Any?>).value =
                    if ((first as WorkoutDetailState).exercise.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                        SeriesSelected(series) else SeriesChanged(series)
                val scope = second as CoroutineScope
                val sheetState = fourth as BottomSheetState
                scope.launch { sheetState.show() }
                return Unit
            }
            else -> {
                // Any kind not matched above, including values outside 0 to 28, is handled as a
                // lifecycle kind.
                onLifecycleEvent(arg as Lifecycle.Event)
                return Unit
            }
        }
    }

    /**
     * Builds the DisposableEffect result for kinds 2, 3, 7 and 8; kind 8, like any unmatched kind,
     * takes the last branch.
     */
    fun buildEffect(effectScope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            // Kind 2 assigns the holder in first a new ChangeRecord built from second, third and
            // fourth, overwriting the previous value, and returns a LazyEffectResult tied to that
            // holder.
            2 -> {
                val stateHolder = first as LazyStateHolder
                stateHolder.changeRecord = ChangeRecord(second as DataHolder, third as StateSource, fourth as Repository)
                return LazyEffectResult(3, stateHolder)
            }
            3 -> {
                val resultHolder = first as ResultHolder
                // An input session is started only while the result holder reports itself active,
                // and the holder keeps the session. A NoopEffectResult is returned either way.
                if (resultHolder.isActive()) {
                    val holder = second as Holder
                    val gate = third as Gate
                    val navigator = fourth as Navigator
                    resultHolder.session = TextInputHelper.startInput(
                        holder, gate, resultHolder.editor, navigator, resultHolder.onChange, resultHolder.onAction
                    )
                }
                return NoopEffectResult()
            }
            // Kinds 7 and 8 build ChatEffect from the same slots. They differ only in the view
            // model type cast from first and in the last argument: 0 for kind 7 and 1 for kind 8.
            7 -> {
                val viewModel = first as ChatBaseViewModel
                val flags = second as ChatScreenFlags
                val context = third as Context
                val registrar = fourth as ChatRegistrar
                return ChatEffect(viewModel, flags, context, registrar, 0)
            }
            else -> {
                val viewModel = first as ChatBaseViewModelWithSettings
                val flags = second as ChatScreenFlags
                val context = third as Context
                val registrar = fourth as ChatRegistrar
                return ChatEffect(viewModel, flags, context, registrar, 1)
            }
        }
    }

    /**
     * Adds rows to the scope for kinds 5, 17, 20 and 26. Each items block is sized from the list
     * in first and gets null as its key argument.
     */
    fun buildLazyList(scope: LazyListScope) {
        when (kind) {
            // Kind 5 adds the shared header, then one row per diary entry rendered with the time
            // zone, text and callback, then the shared footer. A list of 3 entries makes 5 rows.
            5 -> {
                scope.item(content = SharedPresets.header)
                val list = first as List<DiaryActivityData>
                val timeZone = second as TimeZoneData
                val text = fourth as String
                val callback = third as Function1<Any?, Any?>
                val typeLambda = ConstraintLambda.INSTANCE
                val size = list.size
                val contentType = ContentTypeLambda(3, list, typeLambda)
                val itemContent = LazyListItemContent(list, timeZone, text, callback, 0)
                val composable = ComponentStyle(itemContent, true, -632812321)
                scope.items(size, null, contentType, composable)
                scope.item(content = SharedPresets.footer)
                return
            }
            // Kind 17 always adds the title with the action from fourth. A null list in first
            // leaves the title as the only row.
            17 -> {
                val title = TitleContent(second as String, 21, fourth as Function0<Any?>)
                scope.item(content = ComponentStyle(title, true, 952835632))
                val list = first as List<*>?
                if (list != null) {
                    val callback = third as Function1<Any?, Any?>
                    val selector = ContentTypeSelector.INSTANCE
                    val size = list.size
                    val contentType = IndexedItemLambda(2, list, selector)
                    val itemContent = ClickableItemContent(2, list, callback)
                    val composable = ComponentStyle(itemContent, true, -632812321)
                    scope.items(size, null, contentType, composable)
                }
                return
            }
            // Kind 20 adds only item rows, with no header or footer; every row gets the callback
            // and both states.
            20 -> {
                val list = first as List<*>
                val callback = third as Function1<Any?, Any?>
                val firstState = second as MutableState<Any?>
                val secondState = fourth as MutableState<Any?>
                val size = list.size
                val contentType = TimeSpan(list, 14)
                val itemContent = LazyListItemContent(list, callback, firstState, secondState)
                val composable = ComponentStyle(itemContent, true, -1091073711)
                scope.items(size, null, contentType, composable)
                return
            }
            else -> {
                // Kind 26 starts with a header built from the exercise in second and the settings
                // in third. It then adds the workout header preset, one row per item and the
                // workout footer preset, so n items give n + 3 rows.
                val exercise = second as WorkoutExerciseItem
                val settings = third as SettingsRepository
                val header = FetchProgramUseCase(exercise, 2, settings)
                scope.item(content = ComponentStyle(header, true, 934334393))
                scope.item(content = WorkoutListPresets.header)
                val list = first as List<*>
                val state = fourth as MutableState<Any?>
                val typeLambda = ExerciseTypeLambda.INSTANCE
                val size = list.size
                val contentType = IndexedItemLambda(15, list, typeLambda)
                val itemContent = ExerciseDetailsContent(list, settings, state, 4)
                val composable = ComponentStyle(itemContent, true, -632812321)
                scope.items(size, null, contentType, composable)
                scope.item(content = WorkoutListPresets.footer)
                return
            }
        }
    }

    /**
     * Builds one navigation graph per kind. Each branch reads its route constants from a single
     * routes object and hands the builder, each route and that route's wrapped content to the
     * helper calls, in route order.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (kind) {
            // Kind 9: first is the title, second the controller and third the context. The action
            // in fourth is shared by the second and third routes.
            9 -> {
                val startRoute = HostRoutes.startRoute
                val title = first as String
                val navController = second as ComposeNavController
                val context = third as Context
                val startContent = ComposeContentLambda(title, navController, context, 3)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(startContent, true, 2023998431))
                val secondRoute = HostRoutes.secondRoute
                val action = fourth as Function0<Any?>
                android.support.v4.media.d_2.u(RouteContent(action, navController, 1), true, -10314858, builder, secondRoute)
                val thirdRoute = HostRoutes.thirdRoute
                val thirdContent = HostScreenContent(action, context, 0)
                com.bumptech.glide.c_2.V0(builder, thirdRoute, ComponentStyle(thirdContent, true, -2096157673))
                return
            }
            // Kind 10 has a single route, and its content receives third before second.
            10 -> {
                val startRoute = PollRoutes.startRoute
                val content = RouteScreenContent(
                    first as PollExperienceHomeViewModel,
                    third as Function1<Any?, Any?>,
                    second as Function1<Any?, Any?>,
                    fourth as Context,
                    10
                )
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(content, true, 797030939))
                return
            }
            // Kind 14 fills seven WorkoutRoutes. The first is built from the controller alone, and
            // the action from second reaches every later route. Routes three to five differ only
            // in the RouteContent number.
            14 -> {
                val startRoute = WorkoutRoutes.startRoute
                val navController = first as ComposeNavController
                val startContent = RegisterAction(navController, 1)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(startContent, true, -614666817))
                val secondRoute = WorkoutRoutes.secondRoute
                val action = second as Function0<Any?>
                val navigationContent = WorkoutNavigationContent(action, third as Function1<Any?, Any?>, navController)
                com.bumptech.glide.c_2.V0(builder, secondRoute, ComponentStyle(navigationContent, true, 280157800))
                val thirdRoute = WorkoutRoutes.thirdRoute
                android.support.v4.media.d_2.u(RouteContent(action, navController, 5), true, -756852601, builder, thirdRoute)
                val fourthRoute = WorkoutRoutes.fourthRoute
                android.support.v4.media.d_2.u(RouteContent(action, navController, 6), true, -1793863002, builder, fourthRoute)
                val fifthRoute = WorkoutRoutes.fifthRoute
                android.support.v4.media.d_2.u(RouteContent(action, navController, 7), true, 1464093893, builder, fifthRoute)
                val sixthRoute = WorkoutRoutes.sixthRoute
                val programItems = FetchProgramItems(action, fourth as Function0<Any?>, 2)
                com.bumptech.glide.c_2.V0(builder, sixthRoute, ComponentStyle(programItems, true, 427083492))
                val seventhRoute = WorkoutRoutes.seventhRoute
                val backContent = BackActionContent(action, 5)
                com.bumptech.glide.c_2.V0(builder, seventhRoute, ComponentStyle(backContent, true, -609926909))
                return
            }
            // Kind 18 builds two EffortRoutes. The first uses the action, controller, context and
            // effort holder; the second uses only the controller.
            18 -> {
                val startRoute = EffortRoutes.startRoute
                val action = first as Function0<Any?>
                val navController = second as ComposeNavController
                val content = RouteScreenContent(action, navController, third as Context, fourth as WorkoutEffortHolder, 15)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(content, true, -690723545))
                val secondRoute = EffortRoutes.secondRoute
                val registerContent = RegisterAction(navController, 4)
                com.bumptech.glide.c_2.V0(builder, secondRoute, ComponentStyle(registerContent, true, -12476336))
                return
            }
            // Kind 21 gives both SessionRoutes an EffortRoute made from the same four values,
            // passed controller-last for the first route and controller-first for the second.
            21 -> {
                val startRoute = SessionRoutes.startRoute
                val action = first as Function0<Any?>
                val helper = second as ScreenHelper
                val callback = third as Function1<Any?, Any?>
                val navController = fourth as ComposeNavController
                val startContent = EffortRoute(action, helper, callback, navController)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(startContent, true, -1139861625))
                val secondRoute = SessionRoutes.secondRoute
                val secondContent = EffortRoute(navController, helper, callback, action)
                com.bumptech.glide.c_2.V0(builder, secondRoute, ComponentStyle(secondContent, true, 1070944702))
                return
            }
            // Kind 22 has a single route whose content receives fourth before third.
            22 -> {
                val startRoute = ExerciseRoutes.startRoute
                val content = RouteScreenContent(
                    first as WorkoutExerciseItem,
                    second as List<*>,
                    fourth as Function0<Any?>,
                    third as Function1<Any?, Any?>,
                    17
                )
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(content, true, -160861172))
                return
            }
            // Kind 23 fills five TemplateRoutes. Routes two to five share the controller and
            // action and differ only in the RouteContent number, 15 to 18.
            23 -> {
                val startRoute = TemplateRoutes.startRoute
                val viewModel = first as TemplateViewModel
                val callback = third as Function1<Any?, Any?>
                val navController = second as ComposeNavController
                val action = fourth as Function0<Any?>
                val content = RouteScreenContent(viewModel, callback, navController, action, 19)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(content, true, 93399206))
                val secondRoute = TemplateRoutes.secondRoute
                android.support.v4.media.d_2.u(RouteContent(navController, action, 15), true, -983764529, builder, secondRoute)
                val thirdRoute = TemplateRoutes.thirdRoute
                android.support.v4.media.d_2.u(RouteContent(navController, action, 16), true, 1931417454, builder, thirdRoute)
                val fourthRoute = TemplateRoutes.fourthRoute
                android.support.v4.media.d_2.u(RouteContent(navController, action, 17), true, 551632141, builder, fourthRoute)
                val fifthRoute = TemplateRoutes.fifthRoute
                android.support.v4.media.d_2.u(RouteContent(navController, action, 18), true, -828153172, builder, fifthRoute)
                return
            }
            else -> {
                // Kind 24, and any other kind that reaches this branch, fills three ProgramRoutes
                // from the template, callback, controller and action.
                val startRoute = ProgramRoutes.startRoute
                val template = first as WorkoutTemplateData
                val callback = third as Function1<Any?, Any?>
                val navController = second as ComposeNavController
                val action = fourth as Function0<Any?>
                val content = RouteScreenContent(template, callback, navController, action, 20)
                com.bumptech.glide.c_2.V0(builder, startRoute, ComponentStyle(content, true, 1794807693))
                val secondRoute = ProgramRoutes.secondRoute
                val navigationContent = WorkoutNavigationContent(callback, navController, action, 1)
                com.bumptech.glide.c_2.V0(builder, secondRoute, ComponentStyle(navigationContent, true, 717643958))
                val thirdRoute = ProgramRoutes.thirdRoute
                android.support.v4.media.d_2.u(RouteContent(navController, action, 19), true, -662141355, builder, thirdRoute)
                return
            }
        }
    }

    /**
     * Handles lifecycle events for kinds 6, 25, 27 and the fallback. Every branch passes a
     * receiver to ReceiverCompat.register on ON_RESUME and unregisters that receiver on ON_PAUSE,
     * so each registration spans one resumed period.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (kind) {
            6 -> {
                when (event) {
                    // Kind 6 puts CenterState(true) into the view model's state on ON_CREATE. On
                    // resume it refreshes first, then registers with the filter passed in fourth.
                    Lifecycle.Event.ON_CREATE -> {
                        (first as CenterViewModel).uiState.setValue(CenterState(true))
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        (first as CenterViewModel).refresh()
                        ReceiverCompat.register(second as Context, third as IntegrationReceiver, fourth as IntentFilter)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered, e.g. a pause without a matching resume. The exception
                        // is logged and not rethrown.
                        try {
                            (second as Context).unregisterReceiver(third as IntegrationReceiver)
                        } catch (e: Exception) {
                            logExceptionWithAttributes(e, null)
                        }
                    }
                    else -> {}
                }
                return
            }
            // Kind 25 reloads the session on resume only while the flag in fourth is false, but
            // registers the machine receiver on every resume with a fixed action filter.
            25 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(fourth as MutableState<Boolean>).value) {
                        (first as WorkoutSessionViewModel).reload()
                    }
                    ReceiverCompat.register(second as Context, third as MachineIntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as MachineIntegrationReceiver)
                    } catch (e: Exception) {
                        logExceptionWithAttributes(e, null)
                    }
                }
                return
            }
            // Kind 27 starts loading workouts in the view model's scope on ON_CREATE.
            27 -> {
                if (Lifecycle.Event.ON_CREATE == event) {
                    val viewModel = first as WorkoutViewModel
                    viewModel.viewModelScope.launch { viewModel.loadWorkouts() }
                }
                // On resume, while the flag in fourth is false, the CREATED origin's id is saved
                // to the origin preferences before syncWorkouts is launched with that origin. The
                // receiver is registered on every resume.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(fourth as MutableState<Boolean>).value) {
                        val viewModel = first as WorkoutViewModel
                        val origin = WorkoutMobileOrigin.CREATED
                        val originRepository = viewModel.originRepository
                        val id: Int
                        if (origin != null) {
                            id = origin.id
                        } else {
                            id = -1
                        }
                        val preferences = originRepository.preferences
                        // apply updates the in-memory SharedPreferences at once and writes to disk
                        // in the background, so the sync launched next already reads the new id
                        // from the same preferences.
                        preferences.sharedPreferences.edit().putInt(preferences.originKey, id).apply()
                        viewModel.viewModelScope.launch { viewModel.syncWorkouts(origin) }
                    }
                    ReceiverCompat.register(second as Context, third as IntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as IntegrationReceiver)
                    } catch (e: Exception) {
                        logExceptionWithAttributes(e, null)
                    }
                }
                return
            }
            else -> {
                // The fallback repeats kind 25's handling for any kind other than 6, 25 and 27.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!(fourth as MutableState<Boolean>).value) {
                        (first as WorkoutSessionViewModel).reload()
                    }
                    ReceiverCompat.register(second as Context, third as MachineIntegrationReceiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (second as Context).unregisterReceiver(third as MachineIntegrationReceiver)
                    } catch (e: Exception) {
                        logExceptionWithAttributes(e, null)
                    }
                }
                return
            }
        }
    }
}
