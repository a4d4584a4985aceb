/*
 * Turns one callback type into many UI reactions, chosen by the numeric kind fixed at
 * construction. Lifecycle events reload view models on resume, Boolean toggles save settings or
 * show result dialogs, String ids open screens, and other values either finish activities with a
 * result or start navigation. The kind decides how both the incoming value and target are cast, so
 * the two must be paired correctly or the cast throws at call time. The main invoke sends grouped
 * kinds to onLifecycleEvent, onToggle or the String invoke overload, and each of these switches on
 * kind again.
 */
package app.tasks.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.calendar.CalendarViewModel
import app.common.util.buildWebBaseUrl
import compat.ParcelableCompat.getParcelable as getParcelableCompat
import callbacks.CloseActionRunnable as ActionCallback
import dialogs.ResultDialogFragment as ResultScreenFragment
import app.profile.AppFitSyncCallback
import app.qr.QrReadViewModel as Holder
import app.qr.ImageDecodeViewModelCoroutine
import app.qr.QrAuthDynamicUiState
import app.qr.QrCountdownCoroutine
import app.qr.QrImageDecodeCoroutine
import app.qr.QrCodeViewModel
import app.qr.QrDynamicRepositoryViewModel
import app.qr.QrDynamicUseCaseViewModel
import app.qr.QrReadUiState
import app.qr.QrReadViewModel
import app.scan.QrScanResult
import app.schedule.BaseWorkoutViewModel
import ui.settings.PermissionViewModel as SettingsToggleViewModel
import ui.settings.updateSetting
import app.shop.RetryDialogAction
import shop.viewmodel.SettingsViewModel as ShopHeaderDelegate
import shop.viewmodel.loadHeader
import shop.viewmodel.ProfileSettingsViewModel
import shop.viewmodel.loadCenters
import shop.viewmodel.loadProfile
import shop.viewmodel.loadSettings
import app.sync.NotificationHistoryViewModel
import viewmodel.state.UserInvitedCorporateViewModel
import viewmodel.state.loadInvited
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import app.viewmodel.CategoryViewModel
import app.viewmodel.loadCategories
import app.workout.WorkoutViewModel
import ui.binding.ContainerBinding
import image.edit.EditImageObject
import image.edit.ProfileType
import kotlinx.coroutines.launch
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * Holds no state beyond kind and target. Kind 27 is the only branch that writes to target, adding
 * to or removing from the list it holds.
 */
class MultiActionCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any {
    /**
     * The form another version calls (target, kind, value: the shared content lambda's kind 13 with the
     * program's id); the value is not held, as no kind of this version reads one.
     */
    constructor(target: Any?, kind: Int, @Suppress("UNUSED_PARAMETER") value: Any?) : this(kind, target)

    /**
     * Casts on generic types such as the launcher, lists and Pair are unchecked because of
     * erasure, so a wrong element type is not caught here and surfaces later where the elements
     * are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            // Kind 26 has no branch of its own in onLifecycleEvent and falls through to its else,
            // which reloads a BaseWorkoutViewModel.
            0, 5, 6, 7, 8, 10, 14, 16, 17, 18, 26 -> onLifecycleEvent(value as Lifecycle.Event)
            1 -> {
                val binding = value as ContainerBinding
                // Any exception from looking up the fragment or from the casts is swallowed, in
                // which case the listeners stay unset.
                try {
                    val appFitFragment: AppFitFragment = binding.fragmentContainer.getFragment()
                    // Both listeners wrap the same activity and differ only by their second
                    // argument.
                    appFitFragment.cardClickListener = AppFitSyncCallback(target as AppFitSyncActivity, 0)
                    appFitFragment.taskClickListener = AppFitSyncCallback(target as AppFitSyncActivity, 1)
                } catch (e: Exception) {
                }
            }
            2 -> {
                // A null Uri launches nothing.
                val uri = value as Uri?
                if (uri != null) (target as ActivityLauncher<EditImageObject>)
                    .launch(EditImageObject(uri, ProfileType.PROFILE_TYPE_SHAPE))
            }
            3 -> {
                // With a null window, setting and clearing the flag are both skipped.
                val window = target as Window?
                // Keeps the screen content out of screenshots while shown
                window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                // This is the only branch that returns something other than Unit. Compose runs the
                // onDispose block when the effect leaves composition, which removes the flag
                // again.
                return (value as DisposableEffectScope).onDispose {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            4 -> {
                val result = value as QrScanResult
                val card = result.contents
                // Null or blank scan contents are ignored. Otherwise the state is replaced before
                // the decode coroutine starts, so the UI already shows the new state while
                // decodeQr runs.
                if (!card.isNullOrBlank()) (target as Holder).let {
                    it.state.value = QrReadUiState(false, true, false, 5)
                    it.viewModelScope.launch { it.decodeQr(card) }
                }
            }
            9 -> {
                val destination = value as BookWebDestination
                val activity = target as ServicesActivity
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                val url = when (destination) {
                    is BookWebDestination.ShowSubscription -> {
                        // The access token is passed into the base URL builder, so the web page
                        // receives the session along with the centre id.
                        val sessionToken = activity.userDataRepository.getAccessToken()
                        // The stored centre id (text) is turned into an Int with toInt() before building the URL.
                        val centerId = activity.centerRepository.getCenterId().toInt()
                        // The URL is built as base URL + resource string + "&idTask=" + id. For
                        // example, a destination with id 42 produces a URL ending in "&idTask=42".
                        buildWebBaseUrl(centerId, activity, sessionToken) + activity.getString(2131953855) + "&idTask=" + destination.id
                    }
                    is BookWebDestination.ShowCreditsPack -> {
                        val sessionToken = activity.userDataRepository.getAccessToken()
                        // Same base URL as the subscription case, followed by a different resource
                        // string and no task parameter.
                        buildWebBaseUrl(activity.centerRepository.getCenterId().toInt(), activity, sessionToken) + activity.getString(2131953854)
                    }
                    else -> ""
                }
                bundle.putString("URL_CUSTOM", url)
                bundle.putInt("CUSTOM_COLOR", activity.themeRepository.appColors.primaryColor)
                // The bundle is attached before startActivity, so the URL and colour travel with
                // the intent.
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            11, 12, 13, 28 -> onToggle(value as Boolean)
            15 -> {
                val loadState = value as CombinedLoadStates
                // An error in any one of the three load states is enough. Each emission that
                // contains an error shows another dialog.
                if (loadState.append is LoadState.Error || loadState.prepend is LoadState.Error || loadState.refresh is LoadState.Error) {
                    val fragment = target as CategoriesShopFragment
                    val resultData = ResultData(
                        fragment.getString(2131953255),
                        fragment.getString(2131953572),
                        fragment.getString(2131953117),
                        null,
                        null,
                        fragment.getString(2131951785),
                        null, null, null, null, null, null, null, null, null,
                        false,
                        TypeResultScreen.DOUBLE_TEXT,
                        LevelResultScreen.ERROR,
                    )
                    // Both actions wrap the fragment and differ by index: one is attached to the
                    // dialog button and the other to closing.
                    resultData.listener1 = RetryDialogAction(fragment, 0)
                    resultData.closeAction = RetryDialogAction(fragment, 1)
                    val dialog = ResultScreenFragment()
                    dialog.resultData = resultData
                    dialog.show(fragment.parentFragmentManager, "TRY_AGAIN_DIALOG")
                }
            }
            19 -> Intent().apply {
                // The list is copied into an ArrayList because putParcelableArrayListExtra only
                // accepts that type.
                val exercises = ArrayList<Parcelable>().apply { addAll(value as List<Parcelable>) }
                putParcelableArrayListExtra("ADD_EXERCISES_KEY", exercises)
                val activity = target as AddOrReplaceWorkoutExercisesActivity
                // setResult must come before finish so the calling screen receives the exercises.
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
            20 -> Intent().apply {
                // A null exercise still finishes with RESULT_OK, carrying a null extra.
                val exercise = value as WorkoutExerciseItem?
                putExtra("EXERCISE_RESULT", exercise)
                val activity = target as CloneLoadExercisesActivity
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
            // Only a series that differs from the one passed in under EXERCISE_SELECTED_KEY
            // returns RESULT_OK. A null value or an equal series cancels instead. For example,
            // picking the already selected series again finishes with RESULT_CANCELED and no data.
            21 -> if (value != null) {
                val series = target as CloneSeriesActivity
                val previousSeries: WorkoutSeries? = series.intent.extras?.let {
                    getParcelableCompat(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
                }
                // Comparison uses WorkoutSeries equality, not identity. If the starting intent had
                // no such extra, previousSeries is null and any non-null value counts as new.
                if (value != previousSeries) {
                    val intent = Intent().apply { putExtra("EXERCISE_SELECTED_KEY", value as WorkoutSeries) }
                    series.setResult(Activity.RESULT_OK, intent)
                    series.finish()
                } else { series.setResult(Activity.RESULT_CANCELED); series.finish() }
            } else { (target as CloneSeriesActivity).setResult(Activity.RESULT_CANCELED); (target as CloneSeriesActivity).finish() }
            22 -> {
                // The value is cast to a non-null FiltersSelected, so a null value throws here.
                val intent = Intent().apply { putExtra("FILTER_SELECTED", value as FiltersSelected) }
                (target as FilterByWorkoutsActivity).apply { setResult(Activity.RESULT_OK, intent); finish() }
            }
            23, 24, 25 -> invoke(value as String)
            27 -> {
                // Adds or removes the exercise from the selection
                val (isSelected, item) = value as Pair<Boolean, ExerciseBankItem>
                if (isSelected) (target as MutableList<ExerciseBankItem>).add(item)
                else (target as MutableList<ExerciseBankItem>).remove(item)
            }
            else -> onToggle(value as Boolean)
        }
        // Branches that build an Intent through apply have their result discarded, because the
        // when is a statement and Unit is returned here.
        return Unit
    }

    /**
     * Only ON_RESUME is acted on, plus ON_PAUSE for kind 7. Every return to the screen therefore
     * starts a fresh load, and all other events are ignored.
     */
    fun onLifecycleEvent(value: Lifecycle.Event) {
        when (kind) {
            0 -> if (value == Lifecycle.Event.ON_RESUME) (target as NotificationHistoryViewModel).loadMoreNotifications(null, null, true)
            // The state is reset before the coroutine is launched, so the UI shows the new state
            // before execute produces a result.
            5 -> if (value == Lifecycle.Event.ON_RESUME) (target as QrDynamicRepositoryViewModel)
                .also { it._state.value = QrAuthDynamicUiState(null, true, false, 5) }
                .viewModelScope.launch { QrImageDecodeCoroutine(target as QrDynamicRepositoryViewModel).execute() }
            6 -> if (value == Lifecycle.Event.ON_RESUME) (target as QrDynamicUseCaseViewModel)
                .also { it._state.value = QrAuthDynamicUiState(null, true, false, 5) }
                .viewModelScope.launch { ImageDecodeViewModelCoroutine(target as QrDynamicUseCaseViewModel).execute() }
            7 -> {
                if (value == Lifecycle.Event.ON_RESUME) (target as QrCodeViewModel)
                    .also { QrCodeViewModel.refreshQr(it, true, false, 2) }
                    .viewModelScope.launch { QrCountdownCoroutine(target as QrCodeViewModel).execute() }
                // The timer is cancelled and dropped on pause, so it does not keep running while
                // the screen is paused. The next resume starts a new countdown.
                if (value == Lifecycle.Event.ON_PAUSE) (target as QrCodeViewModel).let {
                    it.timer?.cancel()
                    it.timer = null
                }
            }
            8 -> if (value == Lifecycle.Event.ON_RESUME) { (target as QrReadViewModel).viewModelScope.launch { (target as QrReadViewModel).loadState() } }
            10 -> if (value == Lifecycle.Event.ON_RESUME) (target as UserInvitedCorporateViewModel)
                .also { UserInvitedCorporateViewModel.`updateState$default`(it, true, false, 2) }
                .viewModelScope.launch { (target as UserInvitedCorporateViewModel).loadInvited() }
            // The three loads run as separate coroutines with no ordering between them, so any of
            // them may finish first.
            14 -> if (value == Lifecycle.Event.ON_RESUME) (target as ProfileSettingsViewModel).apply {
                viewModelScope.launch { loadProfile() }
                viewModelScope.launch { loadCenters() }
                viewModelScope.launch { loadSettings() }
            }
            // Unlike the other kinds, loadCalendar is called directly rather than through a launch
            // here.
            16 -> if (value == Lifecycle.Event.ON_RESUME) (target as CalendarViewModel).loadCalendar()
            17 -> if (value == Lifecycle.Event.ON_RESUME) (target as CategoryViewModel).viewModelScope.launch { (target as CategoryViewModel).loadCategories() }
            18 -> if (value == Lifecycle.Event.ON_RESUME) (target as ShopHeaderDelegate).viewModelScope.launch { (target as ShopHeaderDelegate).loadHeader() }
            else -> if (value == Lifecycle.Event.ON_RESUME) (target as BaseWorkoutViewModel).viewModelScope.launch { (target as BaseWorkoutViewModel).loadWorkout() }
        }
    }

    /**
     * Reached from invoke for kinds 11, 12, 13 and 28, and for every kind without its own branch
     * there. All of those unmatched kinds end in the else below.
     */
    fun onToggle(value: Boolean) {
        when (kind) {
            11 -> (target as AssistantConfigFragment).apply {
                // The frame is shown before the update coroutine starts.
                binding.frame.visibility = View.VISIBLE
                viewModel.viewModelScope.launch { viewModel.updateAssistant(value) }
            }
            12 -> {
                val fragment = target as DataAccessSettingsFragment
                // The frame is hidden before the result dialog appears, whichever outcome the
                // Boolean reports.
                fragment.binding.frame.visibility = View.GONE
                val resultScreen: ResultScreenFragment
                if (value) {
                    val resultData = ResultData().apply {
                        title = fragment.getString(2131953369)
                        subtitle = fragment.getString(2131953271)
                        text1 = fragment.getString(2131953272)
                        text2 = fragment.getString(2131953273)
                        type = TypeResultScreen.DOUBLE_TEXT
                        level = LevelResultScreen.SUCCESS
                        // A single action instance serves both the button and closing, so either
                        // way ends the same.
                        val action = ActionCallback(6, fragment)
                        listener1 = action
                        closeAction = action
                    }
                    resultScreen = ResultScreenFragment()
                    resultScreen.resultData = resultData
                } else {
                    // The error dialog sets a button text but, unlike the success dialog, no
                    // listener or closeAction.
                    val resultData = ResultData().apply {
                        title = fragment.getString(2131953255)
                        subtitle = fragment.getString(2131953572)
                        text1 = fragment.getString(2131953269)
                        text2 = fragment.getString(2131952629)
                        textButton1 = fragment.getString(2131951785)
                        type = TypeResultScreen.DOUBLE_TEXT
                        level = LevelResultScreen.ERROR
                    }
                    resultScreen = ResultScreenFragment()
                    resultScreen.resultData = resultData
                }
                // The same tag is used for both outcomes.
                resultScreen.show(fragment.parentFragmentManager, "RESULT_UPDATE_PASSWORD")
            }
            13 -> (target as BiometryDataManagmentActivity).apply {
                // The result is set before the back press so that it is in place when the activity
                // closes.
                setResult(if (value) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                onBackPressedDispatcher.onBackPressed()
            }
            // The editable flag and the sheet change synchronously, and only the save runs in a
            // coroutine.
            28 -> (target as WorkoutViewModel).apply {
                isEditable = value
                updateSheet()
                viewModelScope.launch { saveEditable(value) }
            }
            else -> (target as SettingsToggleViewModel).apply {
                viewModelScope.launch { updateSetting(value) }
            }
        }
    }

    /**
     * Kinds 23 and 24 finish the preview after starting the next screen. Any other kind starts
     * SeeWorkoutActivity without finishing, so the list stays on the back stack.
     */
    fun invoke(value: String) {
        when (kind) {
            23 -> (target as PreviewProgramTemplateActivity).apply {
                startActivity(Intent(this, ProgramsActivity::class.java).putExtra("programId", value))
                finish()
            }
            24 -> (target as PreviewWorkoutTemplateActivity).apply {
                startActivity(Intent(this, SeeWorkoutActivity::class.java).putExtra("workoutId", value).putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id))
                finish()
            }
            else -> (target as SelfAssignedWorkoutListActivity).startActivity(Intent(target as SelfAssignedWorkoutListActivity, SeeWorkoutActivity::class.java).putExtra("workoutId", value).putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id))
        }
    }
}
