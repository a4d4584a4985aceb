/*
 * Bundles many small UI callbacks into one Function0 class: the arity code picks which action
 * runs, and the three untyped slots hold that action's captured values, cast back to their real
 * types on each call. Code 0 is the only branch that returns a value, resolving InjectedDependency
 * from a Koin scope; every other code runs through invokeAction and yields Unit. Several branches
 * first flip a MutableState flag, publish a busy UI state and then start a job on the view model's
 * viewModelScope, so the new state is visible before the job runs. A code paired with slot values
 * of the wrong types can fail with ClassCastException at call time.
 */
package app.exercise.styles

import android.content.Context
import android.text.TextUtils
import app.booking.BookServiceJob
import app.booking.BookingUiState
import app.booking.BookingViewModel
import app.booking.CalendarHandler
import app.booking.ScheduleState
import app.booking.model.BookingActionItem
import app.common.StateCallbackLambda
import app.di.InjectedDependency
import app.request.RequestUiState
import app.request.RequestViewModel
import app.request.RequestViewModelImpl
import app.request.SubmitRequestJob
import app.ui3.CommonUi
import app.workout.LoadProgramJob
import app.workout.ProgramUiState
import app.workout.ProgramViewModel
import app.workout.ProgramViewModelImpl
import app.workout.SearchViewModel
import app.workout.WorkoutEditorUiState
import app.workout.WorkoutEditorViewModel
import app.workout.WorkoutTemplateJob
import app.workout.WorkoutTemplateUiState
import app.workout.WorkoutTemplateViewModel
import app.workout.detail.ExerciseDetailUiState
import app.workout.detail.ExerciseDetailViewModel
import app.workout.session.SessionUiState
import app.workout.session.SessionViewModel
import app.workout.ui2.SuperSerieExerciseSelection
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import java.util.ArrayList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The types held in first, second and third depend on arity; each branch of invokeAction shows the
 * order it expects.
 */
class ActionCallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val arity: Int
) : Function0<Any?> {

    /**
     * Session-continue callback under code 12; the parameter order differs from the slot order, so
     * the view model lands in first, the state in second and the fallback in third.
     */
    constructor(
        onSessionMissing: Function0<*>,
        sessionViewModel: SessionViewModel,
        sessionState: MutableState<Any?>
    ) : this(sessionViewModel, sessionState, onSessionMissing, 12)

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                // Code 0 reads the slots as a Koin scope, an optional qualifier and an optional
                // parameters factory, and returns whatever the scope resolves for
                // InjectedDependency.
                val scope = first as org.koin.core.scope.Scope
                val qualifier = second as org.koin.core.qualifier.Qualifier?
                return scope.get<Any>(InjectedDependency::class, qualifier, third as (() -> org.koin.core.parameter.ParametersHolder)?)
            }
            else -> {
                // The action's own work has no result; returning Unit keeps the Function0
                // contract.
                invokeAction()
                return Unit
            }
        }
    }

    /**
     * Called by invoke for every code except 0; each branch casts the slots for its own action.
     */
    fun invokeAction() {
        when (arity) {
            1 -> {
                val context = first as Context
                // Reads the pending calendar event from the booking state; the !! below throws
                // NullPointerException if its content is null.
                val calendarData = ((third as State<*>).value as BookingUiState).calendarEvent.content
                CommonUi.addToCalendar(context, calendarData!! as SendCalendarData)
                // Runs only after addToCalendar returns, so a throw there skips this notification.
                CalendarHandler.onCalendarSent(second as CalendarHandler)
            }
            2 -> {
                third as MutableState<Any?>
                // The flag is reset before the ids are read, so it stays false even if a missing
                // id throws below.
                third.value = false
                val viewModel = first as BookingViewModel
                val sendData = second as BookingActionItem
                // Both ids are required; a null idService or idScheduleService throws
                // NullPointerException before the schedule state is touched.
                val serviceId = sendData.action.idService!!
                val action = sendData.action
                val idScheduleService = action.idScheduleService!!
                val idType = action.idType
                val scheduleState = viewModel.scheduleState
                val scheduleTask = (scheduleState.getValue() as ScheduleState).scheduleTask
                // Keeps the current scheduleTask and sets the second field to true before the
                // booking job launches.
                scheduleState.value = (ScheduleState(scheduleTask, true))
                viewModel.viewModelScope.launch(
                    block = BookServiceJob(viewModel, serviceId, idType, idScheduleService, null) as suspend CoroutineScope.() -> Unit
                )
            }
            3 -> {
                val requestViewModel = first as RequestViewModel
                val onResult = second as Function1<*, *>
                val state = third as State<*>
                // Wraps the caller's onResult and state as StateCallbackLambda code 4, which
                // SubmitRequestJob receives as its callback.
                val callback = StateCallbackLambda(onResult, state, 4)
                // The cast reaches firstOption, secondOption and the writable uiState; any other
                // RequestViewModel implementation throws ClassCastException.
                val viewModel = requestViewModel as RequestViewModelImpl
                val firstOption = viewModel.firstOption
                val secondOption = viewModel.secondOption
                // Republishes both current options with the first field set to true before
                // submitting.
                viewModel.uiState.value = (RequestUiState(true, firstOption, secondOption))
                viewModel.viewModelScope.launch(
                    block = SubmitRequestJob(viewModel, callback, null) as suspend CoroutineScope.() -> Unit
                )
            }
            4 -> {
                // Example: a paid video with a null or empty url takes the else branch, while a
                // free one is passed to second even without a URL.
                val video = first as Video
                // Paid videos without a URL open the locked-content state instead of playing
                if (video.isFree || !TextUtils.isEmpty(video.url)) {
                    (second as Function1<Video, Unit>).invoke(video)
                } else {
                    third as MutableState<Any?>
                    third.value = true
                }
            }
            5 -> {
                val viewModel = first as SearchViewModel
                // The old list is emptied before being replaced, so any holder of the previous
                // list reference sees it empty.
                viewModel.results.clear()
                viewModel.results = ArrayList()
                // second holds the query text; a non-String value throws ClassCastException before
                // the flag below is reset.
                viewModel.search((second as MutableState<Any?>).value as String)
                third as MutableState<Any?>
                third.value = false
            }
            // Same flag-then-launch pattern as code 2, loading the template whose id is in second.
            6 -> {
                third as MutableState<Any?>
                third.value = false
                val viewModel = first as WorkoutTemplateViewModel
                val workoutTemplateId = second as String
                viewModel.viewModelScope.launch(
                    block = WorkoutTemplateJob(viewModel, workoutTemplateId, null) as suspend CoroutineScope.() -> Unit
                )
            }
            7 -> {
                val templateViewModel = first as WorkoutTemplateViewModel
                // The result is consumed before the state is read; the callback in third fires
                // only for a non-null resultId.
                templateViewModel.consumeResult()
                val result = ((second as State<*>).value as WorkoutTemplateUiState).resultId
                if (result != null) (third as Function1<String, Unit>).invoke(result)
            }
            8 -> {
                first as ExerciseDetailViewModel
                // Unlike codes 7 and 9 there is no null check, so whatever the result content
                // holds is passed to second.
                first.consumeResult()
                (second as Function1<Any?, Unit>).invoke(((third as State<*>).value as ExerciseDetailUiState).result.content)
            }
            // Editor counterpart of code 7, with the same consume-then-read order and null guard.
            9 -> {
                first as WorkoutEditorViewModel
                first.consumeResult()
                val result = ((second as State<*>).value as WorkoutEditorUiState).resultId
                if (result != null) (third as Function1<String, Unit>).invoke(result)
            }
            10 -> {
                val element = first as SelfAssignedListItem
                // WORKOUT items are cast to SelfAssignedWorkout and go to second; every other type
                // is cast to SelfAssignedProgram and goes to third, each with the item's id and
                // favourite flag.
                if (element.type == SelfAssignedWorkoutType.WORKOUT) {
                    (second as Function2<Any?, Boolean, Unit>).invoke((element as SelfAssignedWorkout).id, element.isFavorite)
                } else {
                    (third as Function2<Any?, Boolean, Unit>).invoke((element as SelfAssignedProgram).id, element.isFavorite)
                }
            }
            11 -> {
                val onExerciseClick = first as Function1<SuperSerieExerciseSelection, Unit>
                val superSerieItem = second as WorkoutSuperSerieItem
                val exerciseItem = third as WorkoutExerciseItem
                // Pairs the tapped exercise with its super serie before handing both to the click
                // handler.
                onExerciseClick.invoke(SuperSerieExerciseSelection(exerciseItem, superSerieItem))
            }
            12 -> {
                // A state with no session runs the fallback in third; otherwise the view model
                // continues the existing session.
                if (((second as State<*>).value as SessionUiState).session == null) {
                    (third as Function0<*>).invoke()
                } else {
                    (first as SessionViewModel).continueSession()
                }
            }
            13 -> {
                // Program counterpart of code 8: consume the result, then pass its content on
                // without a null check.
                first as ProgramViewModel
                first.consumeResult()
                (second as Function1<Any?, Unit>).invoke(((third as State<*>).value as ProgramUiState).result.content)
            }
            else -> {
                // Every code not matched above lands here: reset the flag, republish the current
                // program with the second field true, then launch LoadProgramJob.
                third as MutableState<Any?>
                third.value = false
                val programViewModel = first as ProgramViewModel
                val idProgram = second as String
                // Only ProgramViewModelImpl exposes program and the writable events state; any
                // other implementation throws ClassCastException.
                val viewModel = programViewModel as ProgramViewModelImpl
                val program = viewModel.program
                viewModel.events.value = (ProgramUiState(program, true))
                viewModel.viewModelScope.launch(
                    block = LoadProgramJob(viewModel, idProgram, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
