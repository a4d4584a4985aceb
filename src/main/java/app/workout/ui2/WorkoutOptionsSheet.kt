/*
 * Draws the options bottom sheet for a workout editor and picks its options from the currently
 * selected WorkoutUiEvent. The private primary constructor is reached only through the two
 * secondary ones, which pair mode 0 with RoutineEditorViewModel and a three-argument onMove, and
 * mode 1 with SessionEditorViewModel and a two-argument onMove. The casts in invoke depend on that
 * pairing. On each run that is not skipped, invoke opens one layout node and sets it up. It then
 * builds a map from SuperSerieAction to an enabled flag and passes it, with a handler object
 * holding the needed scope, view model and state holders, to OptionsBottomSheet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.workout.ui2

import M.SheetOptionHandler
import app.options.OptionsBottomSheet
import app.options.routineSheetOptions
import app.options.superSerieSheetOptions
import app.routine.RoutineEditorState
import app.routine.RoutineEditorViewModel
import ui.workout2.BlockSelected
import ui.workout2.EmptyEvent
import ui.workout2.ExerciseSelected
import ui.workout2.SuperSerieAction
import ui.workout2.SuperSerieExercise
import ui.workout2.SuperSerieSelected
import ui.workout2.WorkoutUiEvent
import app.workout.ui4.SessionEditorState
import app.workout.ui4.SessionEditorViewModel
import callbacks.BlockOptionCallback
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel

/**
 * Content of the options bottom sheet. Mode 0 serves the routine editor,
 * mode 1 the session editor; the options shown depend on [selectedOption].
 */
class WorkoutOptionsSheet private constructor(
  val mode: Int,
  val selectedOption: MutableState<*>,
  val uiState: State<*>,
  val coroutineScope: CoroutineScope,
  val onOptionClick: Function1<Any?, Unit>,
  val viewModel: ViewModel,
  val onEditClick: Function1<Any?, Unit>,
  val sheetState: SheetState,
  val dialogState: MutableState<*>,
  val reorderState: MutableState<*>,
  val detailState: MutableState<*>,
  val onItemAction: Function2<Any?, Any?, Unit>,
  val onGroupAction: Function2<Any?, Any?, Unit>,
  val onSuperSerieClick: Function1<Any?, Unit>,
  val onMove: Function<*>,
  val blockState: MutableState<*>,
) : Lambda<Unit>(3), Function3<A.C_2, Composer, Int, Unit> {

  /**
   * Session editor form. It fixes mode 1 and takes onMove as a two-argument function, which the
   * mode 1 branch casts back to Function2. uiState must hold a SessionEditorState and
   * selectedOption a WorkoutUiEvent, or the casts in invoke throw.
   */
  constructor(
    selectedOption: MutableState<*>,
    uiState: MutableState<*>,
    coroutineScope: CoroutineScope,
    onOptionClick: Function1<Any?, Unit>,
    viewModel: SessionEditorViewModel,
    onEditClick: Function1<Any?, Unit>,
    sheetState: SheetState,
    dialogState: MutableState<*>,
    reorderState: MutableState<*>,
    detailState: MutableState<*>,
    onItemAction: Function2<Any?, Any?, Unit>,
    onGroupAction: Function2<Any?, Any?, Unit>,
    onSuperSerieClick: Function1<Any?, Unit>,
    onMove: Function2<Any?, Any?, Unit>,
    blockState: MutableState<*>,
  ) : this(
    1,
    selectedOption,
    uiState,
    coroutineScope,
    onOptionClick,
    viewModel,
    onEditClick,
    sheetState,
    dialogState,
    reorderState,
    detailState,
    onItemAction,
    onGroupAction,
    onSuperSerieClick,
    onMove,
    blockState,
  )

  /**
   * Routine editor form. It fixes mode 0 and takes onMove as a three-argument function, which the
   * mode 0 branch casts back to Function3. Its parameter order differs from the session form:
   * onEditClick comes before viewModel, and onMove comes after reorderState. Callers passing
   * arguments by position must follow this order. uiState must hold a RoutineEditorState.
   */
  constructor(
    selectedOption: MutableState<*>,
    uiState: MutableState<*>,
    coroutineScope: CoroutineScope,
    onOptionClick: Function1<Any?, Unit>,
    onEditClick: Function1<Any?, Unit>,
    viewModel: RoutineEditorViewModel,
    sheetState: SheetState,
    dialogState: MutableState<*>,
    reorderState: MutableState<*>,
    onMove: Function3<Any?, Any?, Any?, Unit>,
    detailState: MutableState<*>,
    onItemAction: Function2<Any?, Any?, Unit>,
    onGroupAction: Function2<Any?, Any?, Unit>,
    onSuperSerieClick: Function1<Any?, Unit>,
    blockState: MutableState<*>,
  ) : this(
    0,
    selectedOption,
    uiState,
    coroutineScope,
    onOptionClick,
    viewModel,
    onEditClick,
    sheetState,
    dialogState,
    reorderState,
    detailState,
    onItemAction,
    onGroupAction,
    onSuperSerieClick,
    onMove,
    blockState,
  )

  /**
   * Receives the receiver, the composer and the change flags. Every state value is read at call
   * time, so a new selectedOption or uiState value shows on the next run. Each content branch
   * opens a replace group with its own key and closes it before endNode, so the group structure
   * stays balanced whichever event is selected.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: A.C_2, composer: Composer, changed: Int) {
    val topStart = h0.b_2.z
    val rectangleShape = o0.P.a
    val modifier = h0.p_2.b
    val state = uiState
    val option = selectedOption
    val moveCallback = onMove
    val sheetViewModel = viewModel
    // The constructors only ever pass 0 or 1, and any value other than 0 takes the session path.
    when (mode) {
      0 -> {
        // The body is skipped only when the flags masked with 0x51 equal 16 and the composer
        // reports skipping. skipToGroupEnd then keeps the previous output, and the return bypasses
        // the node calls below.
        if ((changed and 0x51) == 16) {
          val skippingComposer = composer
          if (skippingComposer.skipping) {
            skippingComposer.skipToGroupEnd()
            return
          }
        }
        val sheetModifier = androidx.compose.foundation.layout.d_2.b(
          androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.a_2.f(modifier, o0.w_2.h, rectangleShape),
            1.0f
          ),
          0.0f,
          1,
          1
        )
        // These casts hold because the routine constructor always supplies this view model type
        // and a Function3. A mismatched pair would throw here.
        val routineViewModel = sheetViewModel as RoutineEditorViewModel
        val onMoveItem = moveCallback as Function3<Any?, Any?, Any?, Unit>
        // Box layout node holding the sheet options
        val measurePolicy = A.t_2.e(topStart, false)
        val composerImpl = composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = h0.a_2.d(composer, sheetModifier)
        val nodeConstructor = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
          com.bumptech.glide.d_2.w0()
        }
        // Must be paired with endNode at the end of this branch. On insertion the node is created
        // from nodeConstructor; later runs reuse the existing node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        com.bumptech.glide.d_2.M0(composer, measurePolicy, F0.k_2.f)
        com.bumptech.glide.d_2.M0(composer, localMap, F0.k_2.e)
        val setCompositeKeyHash = F0.k_2.i
        // The key hash is written only on insertion or when the remembered value differs from
        // compoundKeyHash, so an unchanged hash costs no update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
          h.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.bumptech.glide.d_2.M0(composer, materializedModifier, F0.k_2.c)
        // A selection that is not a WorkoutUiEvent throws ClassCastException here. Only the five
        // event types tested below produce options.
        val selected = option.value as WorkoutUiEvent
        val isEmptyEvent = selected is EmptyEvent
        val scope = coroutineScope
        val optionClick = onOptionClick
        val bottomSheetState = sheetState
        val dialog = dialogState
        if (isEmptyEvent) {
          composerImpl.startReplaceGroup(-543732440)
          val canEdit = (state.value as RoutineEditorState).canEdit
          val items = (state.value as RoutineEditorState).items
          // Here both exercises and superseries count as content. For example, a list holding a
          // single SUPERSERIES item still gives hasExercises true, while the fourth argument stays
          // false until the list holds two items of any type.
          val hasExercises = items.any {
            it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
          }
          val options = routineSheetOptions(
            true,
            false,
            hasExercises,
            (state.value as RoutineEditorState).items.size >= 2,
            canEdit
          )
          val reorder = reorderState
          val editClick = onEditClick
          // SheetOptionHandler is built in several branches with different argument lists and a
          // different trailing number (3 here; 4, 5 and 6 in the session branches), so each call
          // keeps its own number.
          OptionsBottomSheet(
            options,
            SheetOptionHandler(scope, optionClick, editClick, routineViewModel, bottomSheetState, dialog, reorder, 3),
            composer,
            8
          )
          composerImpl.endReplaceGroup()
        } else if (selected is BlockSelected) {
          composerImpl.startReplaceGroup(-540374241)
          OptionsBottomSheet(
            mapOf(
              Pair(SuperSerieAction.EDIT, true),
              Pair(SuperSerieAction.DELETE, true)
            ),
            BlockOptionHandler(scope, routineViewModel, bottomSheetState, option, dialog, 0),
            composer,
            8
          )
          composerImpl.endReplaceGroup()
        } else {
          val isExercise = selected is ExerciseSelected
          val detail = detailState
          val itemAction = onItemAction
          if (isExercise) {
            composerImpl.startReplaceGroup(-538672217)
            val canEdit = (state.value as RoutineEditorState).canEdit
            val items = (state.value as RoutineEditorState).items
            // Unlike the empty-selection case, this needs more than one exercise or superseries.
            // One exercise plus one superseries counts 2 and gives true, while a lone exercise
            // gives false.
            val hasExercises = items.count {
              it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
            } > 1
            // LinkedHashMap keeps insertion order. With canEdit the entries run SHOW_DETAILS,
            // CLONE_LOAD_OTHER_EXERCISE, VALIDATE, CANCEL, REPLACE, DELETE; without it only
            // SHOW_DETAILS, VALIDATE and CANCEL remain.
            val options: MutableMap<SuperSerieAction, Boolean> = LinkedHashMap()
            options[SuperSerieAction.SHOW_DETAILS] = true
            // Clone is present only when editing is allowed. Its flag is false when fewer than two
            // exercise or superseries items exist.
            if (canEdit) {
              options[SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE] = hasExercises
            }
            options[SuperSerieAction.VALIDATE] = true
            options[SuperSerieAction.CANCEL] = true
            if (canEdit) {
              options[SuperSerieAction.REPLACE] = true
              options[SuperSerieAction.DELETE] = true
            }
            // The exercise handler gets the Function3 move callback and the uiState holder itself,
            // not the values computed here.
            OptionsBottomSheet(
              options,
              ExerciseOptionHandler(
                scope,
                onMoveItem,
                routineViewModel,
                optionClick,
                bottomSheetState,
                option,
                state,
                detail,
                itemAction,
                0
              ),
              composer,
              8
            )
            composerImpl.endReplaceGroup()
          } else {
            val isSuperSerie = selected is SuperSerieSelected
            val groupAction = onGroupAction
            if (isSuperSerie) {
              composerImpl.startReplaceGroup(-535275919)
              // Superseries options come from superSerieSheetOptions with the first flag fixed to
              // true, so only canEdit varies.
              val options = superSerieSheetOptions(true, (state.value as RoutineEditorState).canEdit)
              val block = blockState
              val superSerieClick = onSuperSerieClick
              OptionsBottomSheet(
                options,
                SuperSerieOptionHandler(
                  scope,
                  groupAction,
                  superSerieClick,
                  routineViewModel,
                  bottomSheetState,
                  option,
                  block,
                  detail,
                  0
                ),
                composer,
                8
              )
              composerImpl.endReplaceGroup()
            } else if (selected is SuperSerieExercise) {
              composerImpl.startReplaceGroup(-531591011)
              val canEdit = (state.value as RoutineEditorState).canEdit
              // Re-reading and casting selectedOption holds because this branch runs only for a
              // SuperSerieExercise. A superseries with 2 exercises gives true; a single exercise
              // gives false.
              val hasSeveralExercises =
                (option.value as SuperSerieExercise).superSerie.exercises.size > 1
              // Same order and canEdit gating as the exercise case, but the clone flag counts
              // exercises within this superseries instead of items in the whole routine.
              val options: MutableMap<SuperSerieAction, Boolean> = LinkedHashMap()
              options[SuperSerieAction.SHOW_DETAILS] = true
              if (canEdit) {
                options[SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE] = hasSeveralExercises
              }
              options[SuperSerieAction.VALIDATE] = true
              options[SuperSerieAction.CANCEL] = true
              if (canEdit) {
                options[SuperSerieAction.REPLACE] = true
                options[SuperSerieAction.DELETE] = true
              }
              OptionsBottomSheet(
                options,
                SuperSerieExerciseOptionHandler(
                  scope,
                  onMoveItem,
                  groupAction,
                  routineViewModel,
                  bottomSheetState,
                  option,
                  state,
                  detail,
                  itemAction,
                  0
                ),
                composer,
                8
              )
              composerImpl.endReplaceGroup()
            } else {
              // Any other event opens and closes an empty group, so the sheet shows nothing while
              // group keys stay balanced.
              composerImpl.startReplaceGroup(-527710896)
              composerImpl.endReplaceGroup()
            }
          }
        }
        // Closes the node opened by startReusableNode; every branch above falls through to here.
        composerImpl.endNode()
        return
      }
      else -> {
        // Mode 1 repeats the skip check and node setup of mode 0; only the content differs.
        if ((changed and 0x51) == 16) {
          val skippingComposer = composer
          if (skippingComposer.skipping) {
            skippingComposer.skipToGroupEnd()
            return
          }
        }
        val sheetModifier = androidx.compose.foundation.layout.d_2.b(
          androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.a_2.f(modifier, o0.w_2.h, rectangleShape),
            1.0f
          ),
          0.0f,
          1,
          1
        )
        // These casts hold because the session constructor always supplies SessionEditorViewModel
        // and a Function2.
        val sessionViewModel = sheetViewModel as SessionEditorViewModel
        val onMoveItem = moveCallback as Function2<Any?, Any?, Unit>
        // Box layout node holding the sheet options
        val measurePolicy = A.t_2.e(topStart, false)
        val composerImpl = composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = h0.a_2.d(composer, sheetModifier)
        val nodeConstructor = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
          com.bumptech.glide.d_2.w0()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeConstructor)
        } else {
          composerImpl.useNode()
        }
        com.bumptech.glide.d_2.M0(composer, measurePolicy, F0.k_2.f)
        com.bumptech.glide.d_2.M0(composer, localMap, F0.k_2.e)
        val setCompositeKeyHash = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
          h.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.bumptech.glide.d_2.M0(composer, materializedModifier, F0.k_2.c)
        val selected = option.value as WorkoutUiEvent
        val isEmptyEvent = selected is EmptyEvent
        val scope = coroutineScope
        val editClick = onEditClick
        val bottomSheetState = sheetState
        val dialog = dialogState
        if (isEmptyEvent) {
          composerImpl.startReplaceGroup(493812974)
          // CREATE_SUPER_SERIES checks EXERCISE alone, while the routine case also counts
          // SUPERSERIES. Example: one exercise item yields ADD_EXERCISE, CREATE_SUPER_SERIES,
          // CREATE_BLOCK, DELETE_MULTIPLE, CANCEL_SESSION in that order, and REORDER is added from
          // two items on. An empty list yields ADD_EXERCISE, CREATE_BLOCK, CANCEL_SESSION.
          val hasItems = !(state.value as SessionEditorState).items.isEmpty()
          val items = (state.value as SessionEditorState).items
          val hasExercise = items.any { it.type == WorkoutItemType.EXERCISE }
          val hasSeveralItems = (state.value as SessionEditorState).items.size >= 2
          val options: MutableMap<SuperSerieAction, Boolean> = LinkedHashMap()
          options[SuperSerieAction.ADD_EXERCISE] = true
          if (hasExercise) {
            options[SuperSerieAction.CREATE_SUPER_SERIES] = true
          }
          options[SuperSerieAction.CREATE_BLOCK] = true
          if (hasItems) {
            options[SuperSerieAction.DELETE_MULTIPLE] = true
          }
          if (hasSeveralItems) {
            options[SuperSerieAction.REORDER] = true
          }
          options[SuperSerieAction.CANCEL_SESSION] = true
          val detail = detailState
          val optionClick = onOptionClick
          val reorder = reorderState
          OptionsBottomSheet(
            options,
            SessionOptionHandler(scope, optionClick, sessionViewModel, editClick, bottomSheetState, dialog, reorder, detail),
            composer,
            8
          )
          composerImpl.endReplaceGroup()
        } else if (selected is BlockSelected) {
          composerImpl.startReplaceGroup(496497264)
          // Session blocks get the same fixed EDIT and DELETE pair as routine blocks, but through
          // BlockOptionCallback with the session view model.
          OptionsBottomSheet(
            mapOf(
              Pair(SuperSerieAction.EDIT, true),
              Pair(SuperSerieAction.DELETE, true)
            ),
            BlockOptionCallback(scope, sessionViewModel, bottomSheetState, option, dialog, 11),
            composer,
            8
          )
          composerImpl.endReplaceGroup()
        } else {
          val isExercise = selected is ExerciseSelected
          val itemAction = onItemAction
          val groupAction = onGroupAction
          if (isExercise) {
            composerImpl.startReplaceGroup(498109233)
            // The session editor has no canEdit gate: REPLACE and DELETE are always offered, and
            // there is no VALIDATE or CANCEL entry. The clone flag needs more than one exercise or
            // superseries item.
            val exercises = (state.value as SessionEditorState).items.filter {
              it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
            }
            val hasSeveralExercises = exercises.size > 1
            val options: MutableMap<SuperSerieAction, Boolean> = LinkedHashMap()
            options[SuperSerieAction.SHOW_DETAILS] = true
            options[SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE] = hasSeveralExercises
            options[SuperSerieAction.REPLACE] = true
            options[SuperSerieAction.DELETE] = true
            OptionsBottomSheet(
              options,
              SheetOptionHandler(scope, sessionViewModel, itemAction, editClick, bottomSheetState, option, groupAction, 4),
              composer,
              8
            )
            composerImpl.endReplaceGroup()
          } else if (selected is SuperSerieSelected) {
            composerImpl.startReplaceGroup(500776318)
            // Five fixed options, all enabled, whatever the session contains.
            val options = mapOf(
              Pair(SuperSerieAction.EDIT, true),
              Pair(SuperSerieAction.ADD_EXERCISE, true),
              Pair(SuperSerieAction.UNDO, true),
              Pair(SuperSerieAction.DELETE, true),
              Pair(SuperSerieAction.REORDER, true)
            )
            val block = blockState
            val superSerieClick = onSuperSerieClick
            // This handler receives the Function2 move callback and blockState instead of the item
            // callbacks.
            OptionsBottomSheet(
              options,
              SheetOptionHandler(scope, sessionViewModel, superSerieClick, onMoveItem, bottomSheetState, option, block, 5),
              composer,
              8
            )
            composerImpl.endReplaceGroup()
          } else if (selected is SuperSerieExercise) {
            composerImpl.startReplaceGroup(503718094)
            // Counts only the exercises inside the selected superseries. The options match the
            // session exercise case except for where the clone flag's count comes from.
            val hasSeveralExercises =
              (option.value as SuperSerieExercise).superSerie.exercises.size > 1
            val options: MutableMap<SuperSerieAction, Boolean> = LinkedHashMap()
            options[SuperSerieAction.SHOW_DETAILS] = true
            options[SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE] = hasSeveralExercises
            options[SuperSerieAction.REPLACE] = true
            options[SuperSerieAction.DELETE] = true
            OptionsBottomSheet(
              options,
              SheetOptionHandler(scope, sessionViewModel, itemAction, onMoveItem, bottomSheetState, option, groupAction, 6),
              composer,
              8
            )
            composerImpl.endReplaceGroup()
          } else {
            // Unhandled events leave an empty, balanced group.
            composerImpl.startReplaceGroup(506546875)
            composerImpl.endReplaceGroup()
          }
        }
        // Closes the session node opened by startReusableNode.
        composerImpl.endNode()
        return
      }
    }
  }
}
