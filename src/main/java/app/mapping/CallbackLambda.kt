/*
 * Turns one integer event code into one of 29 numbered UI actions plus a fallback, so a single
 * Function0 class can serve as many different click and callback handlers. The primary constructor
 * stores an untyped payload and an untyped data value. invoke passes control to invokeAction,
 * which switches on eventType and casts payload and data to the types that branch expects. It then
 * calls a callback, opens a URL, starts an activity or launches a coroutine in a view model scope.
 * The class keeps no mutable state of its own, but branches 9, 18 and 25 change state objects
 * passed in as payload or data.
 */
package app.mapping

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import app.common.binding.CheckedBindingAdapters
import app.common.util.buildWebBaseUrl
import app.content.NavigationActions
import app.identity.ChatModule
import app.identity.RegistrationFlow
import app.input.ChangeEvent
import app.input.SelectionMap
import app.viewmodel.CategoryViewModel
import app.viewmodel.LoadPageCoroutine
import app.viewmodel.VideoViewModel
import app.ui4.ActivityLauncher
import app.workout.config.WorkoutConfigData
import navigation.launchActivity
import app.workout.ui4.ExerciseDetailState
import app.common.util.ExerciseSelection
import app.workout.ui4.FilterState
import app.workout.ui4.WorkoutViewModel
import diary.DetailServiceViewModel
import diary.SelectSlotCoroutine
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.state.ComponentType
import viewmodel.state.UserInvitedCorporateViewModel

/**
 * payload is the callback or receiver a branch acts on, and data is its argument. Neither is
 * checked against eventType when the object is built, so a mismatch only fails with a cast error
 * when invoke runs.
 */
class CallbackLambda(
    private val payload: Any?,
    private val eventType: Int,
    private val data: Any?,
) : Function0<Unit> {

    /**
     * Lets callers put eventType first together with a Context. The context becomes data, which
     * branches such as 0, 3, 4, 6, 11, 13 and 23 cast to Context.
     */
    constructor(eventType: Int, context: Context, payload: Any?) : this(payload, eventType, context)

    override fun invoke() {
        // All the work happens in invokeAction, which can also be called directly.
        invokeAction()
    }

    /**
     * Método genérico para invocar distintos tipos de lambdas.
     */
    fun invokeAction() {
        val param = data
        val lambda = payload

        // Casts to Function1 or Function2 check only the function arity, not the generic argument
        // types, so a wrong argument type fails inside the callee. Any code outside 0 to 28,
        // including negative values, falls through to the TagItem handler.
        when (eventType) {
            0 -> (lambda as ActivityLauncher).launch(
                Intent(
                    param as Context,
                    SyncWithHealthConnectActivity::class.java
                )
            )

            1 -> {
                // Repackages the section's name, description and type into HealthTestArguments
                // before handing them to the callback.
                val tabSection = param as ProfileTabSection
                (lambda as Function1<Any, Any>).invoke(
                    HealthTestArguments(
                        tabSection.name,
                        tabSection.description,
                        tabSection.type
                    )
                )
            }

            2 -> (lambda as Function1<Any, Any>).invoke(
                param as RedeemViewData
            )

            3 -> {
                // A null ReferralData or a null qrCodeLink skips the call, so nothing opens. This
                // is the only branch whose payload cast accepts null; every other branch casts
                // payload to a non-null type and fails on null.
                val referralData = lambda as ReferralData?
                referralData?.qrCodeLink?.let { link ->
                    CheckedBindingAdapters.openUrl(param as Context, link)
                }
            }

            // Here the payload is the URL string itself.
            4 -> CheckedBindingAdapters.openUrl(
                param as Context,
                lambda as String
            )

            5 -> (lambda as Function1<Any, Any>).invoke(
                param as ReferralData
            )

            6 -> {
                // The State's value is read at click time, so the urlAmbassador comes from the
                // latest RewardsHomeState, not the one current when this object was built.
                val rewardsHomeState = (lambda as State<*>).value as RewardsHomeState
                CheckedBindingAdapters.openUrl(
                    param as Context,
                    rewardsHomeState.urlAmbassador
                )
            }

            7 -> {
                val chatModule = lambda as ChatModule
                // When the tutorial snapshot reports it is done, the callback receives false at
                // once. Otherwise RegistrationFlow runs in chatModule's viewModelScope and reports
                // through the same callback, which may therefore fire later.
                if (chatModule.tutorialState.snapshot().isTutorialDone) {
                    (param as Function1<Any, Any>).invoke(false)
                } else {
                    val fn = param as Function1<Any, Any>
                    chatModule.viewModelScope.launch { RegistrationFlow({ fn(it) }, chatModule).run() }
                }
            }

            8 -> {
                // Passes the staff id and its current selection flag as two separate arguments.
                val staffUI = param as StaffUI
                (lambda as Function2<Any, Any, Any>).invoke(
                    staffUI.idStaff,
                    staffUI.isSelected
                )
            }

            9 -> {
                val slotState = lambda as MutableState<SlotInTime?>
                // The slot is captured before the state is cleared, so the coroutine gets the
                // chosen value. The state is reset to null on every call, even when no slot was
                // set. data is cast to DetailServiceViewModel only when a slot exists.
                val slot = slotState.value
                if (slot != null) {
                    val viewModel = param as DetailServiceViewModel
                    viewModel.viewModelScope.launch(block = SelectSlotCoroutine(viewModel, slot, null) as suspend CoroutineScope.() -> Unit)
                }
                slotState.value = null
            }

            10 -> (lambda as Function1<Any, Any>).invoke(
                param as ServiceIntoCategoryDto
            )

            11 -> {
                val vm = lambda as UserInvitedCorporateViewModel
                val redirect = NavigationActions(param as Context, 16)
                // updateState(true) runs before the coroutine is launched, so the state change is
                // already applied even if the ComponentType block, built with NavigationActions
                // from the context and 16, later fails or is cancelled.
                vm.updateState(true)
                vm.viewModelScope.launch(block = ComponentType(redirect, vm, null))
            }

            // Hands over the calendar's instant as epoch milliseconds rather than the Calendar
            // object.
            12 -> (lambda as Function1<Any, Any>).invoke(
                (param as Calendar).timeInMillis
            )

            13 -> {
                val context = param as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val vm = lambda as CategoryViewModel
                // The value named dbType is the stored accessToken. It goes with the center id and
                // the context into buildWebBaseUrl, and the result is sent as the URL_CUSTOM
                // extra. The custom color goes in as CUSTOM_COLOR.
                val dbType = vm.loginRepository.preferences.accessToken
                val id = vm.centersRepository.getCenterId().toInt()
                intent.putExtra(
                    "URL_CUSTOM",
                    buildWebBaseUrl(id, context, dbType)
                )
                intent.putExtra("CUSTOM_COLOR", vm.settingsRepository.customAppRepository.getCustomColor())
                context.startActivity(intent)
            }

            14 -> {
                val vm = lambda as VideoViewModel
                val videoId = (param as Video).idVideo
                // Only idVideo is taken from the Video; the page load runs in the view model's own
                // scope.
                vm.viewModelScope.launch(block = LoadPageCoroutine(vm, videoId))
            }

            15 -> {
                // Sends the selection's title and amount as two separate arguments.
                val selection = param as ExerciseSelection
                (lambda as Function2<Any, Any, Any>).invoke(
                    selection.title,
                    selection.amount
                )
            }

            16 -> {
                val activity = lambda as ProgramsActivity
                val intent = Intent(activity, SaveWorkoutSessionActivity::class.java)
                // The data string is the program id, delivered to SaveWorkoutSessionActivity under
                // the programId extra and started from the ProgramsActivity payload.
                intent.putExtra("programId", param as String)
                activity.startActivity(intent)
            }

            17 -> (lambda as Function1<Any, Any>).invoke(
                (param as WorkoutConfigData).id
            )

            18 -> {
                // Keeps a tag selection in which id "-1" is exclusive. Picking "-1" either clears
                // everything or makes it the only entry. Picking any other tag drops "-1" before
                // adding that tag, or toggles the tag off if it is already selected.
                val tag = lambda as TagItem
                val selectedData = param as MutableState<*>
                val selectedMap = selectedData.value as SelectionMap

                // Example: with map {"-1"}, tag "7" matches the fourth branch and the map becomes
                // {"7"}. With map {"7"}, tag "7" matches the third branch and the map becomes
                // empty. A tag already present while "-1" is also present matches no branch and
                // leaves the map unchanged. The map is always mutated in place; selectedData.value
                // is never reassigned.
                when {
                    tag.id == "-1" && selectedMap.containsKey("-1") -> {
                        (selectedData.value as SelectionMap).clear()
                    }

                    tag.id == "-1" && !selectedMap.containsKey("-1") -> {
                        (selectedData.value as SelectionMap).clear()
                        (selectedData.value as SelectionMap).put(tag.id, tag)
                    }

                    selectedMap.containsKey(tag.id) && !selectedMap.containsKey("-1") -> {
                        (selectedData.value as SelectionMap).remove(tag.id)
                    }

                    !selectedMap.containsKey(tag.id) && selectedMap.containsKey("-1") -> {
                        (selectedData.value as SelectionMap).remove("-1")
                        (selectedData.value as SelectionMap).put(tag.id, tag)
                    }

                    !selectedMap.containsKey(tag.id) && !selectedMap.containsKey("-1") -> {
                        (selectedData.value as SelectionMap).put(tag.id, tag)
                    }
                }
            }

            19 -> (lambda as Function1<Any, Any>).invoke(
                param as WorkoutItemInProgram
            )

            20 -> (lambda as Function1<Any, Any>).invoke(
                param as WorkoutProgramWeeks
            )

            // Both resume branches forward only the item's id, not the whole resume object.
            21 -> (lambda as Function1<Any, Any>).invoke(
                (param as WorkoutV2ResumeData).id
            )

            22 -> (lambda as Function1<Any, Any>).invoke(
                (param as ProgramResumeData).id
            )

            23 -> {
                // The activity is started first, and only then does the payload callback run.
                launchActivity(
                    param as Context,
                    SelfAssignedWorkoutListActivity::class.java
                )
                (lambda as Function0<Any>).invoke()
            }

            24 -> (lambda as Function1<Any, Any>).invoke(
                param as ChangeEvent
            )

            25 -> {
                val state = param as MutableState<WorkoutExerciseItem>
                // Here data is the state holder and payload is the new item; the state's previous
                // value is simply replaced.
                state.value = lambda as WorkoutExerciseItem
            }

            26 -> {
                (lambda as WorkoutViewModel).resetScreenState()
                (param as Function0<Any>).invoke()
            }

            27 -> {
                val detail = param as ExerciseDetailState
                (lambda as Function2<Any, Any, Any>).invoke(
                    detail.exercise.idExercise.toString(),
                    detail.exercise.title ?: ""
                )
            }

            28 -> (lambda as Function1<Any, Any>).invoke(
                (param as FilterState).filters.filterSelected
            )

            else -> (lambda as Function1<Any, Any>).invoke(param as TagItem)
        }
    }
}
