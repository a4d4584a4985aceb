/*
 * Holds up to four untyped arguments and a kind. On invoke it casts them to the types that kind
 * needs and runs one screen action: starting a search, formatting a date, handing a poll answer or
 * diet choice to callbacks, launching view-model coroutines, opening email or link activities, or
 * reading an optional Koin definition. Callers must pair the arguments with the matching kind.
 * Most kinds return Unit; kinds 1, 2 and 8 and the fallback return a value, and kind 5 always
 * throws.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.actions.RedeemResultHandler
import app.assistants.BookingBaseViewModel
import app.workout.state.WorkoutStateUpdater
import app.chat.ChatBaseViewModel
import app.chat.state.ChatState
import app.chat.ui.chatStateLoad
import app.services2.DiaryActivityItem
import diary.DiaryActivityViewModel
import app.diet.HomeDietUiState
import app.home2.PollExperienceRewardsUiState
import app.icebreaker.icebreakerRefresh
import app.login.LoginState
import app.login.LoginViewModel
import app.login.login
import app.profile.ProfileHeaderViewModel
import fennovia.FennoViaBaseViewModel
import app.identity.ChatBootstrap
import app.identity.RedeemProductViewModel
import app.redeem.redeemProductCall
import app.sheets.clearValue
import diet.api.continuation.ShopRepository
import app.shop.dietapi
import login.AcceptTermsViewModel
import login.BaseSettingsViewModel
import login.TermsAndConditionsEvent
import app.terms.acceptTerms
import app.ui3.ScreenOptions
import app.ui3.createImageUri
import app.ui3.getPicturesDir
import app.ui3.logExceptionWithAttributes
import weight.WeightDetailViewModel
import weight.WeightProUiState
import app.weight.weightDetailLoad
import training2.WorkoutCallback
import ui.workout2.ExerciseSelected
import ui.workout2.SuperSerieAction
import app.workout.sheet.scrollSectionTo
import app.workout.sheet.showSelectedExercise
import app.workout.ui4.ActionsInWorkout
import app.workout.ui4.ExerciseListUpdater
import app.workout.ui4.WorkoutViewModel
import app.workout.ui4.workoutLoad
import app.workout.ui4.workoutUpdate
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.Question
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.ui.activities.WebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.compose.material3.SheetState

/**
 * The parameters are stored in the order firstArg, thirdArg, secondArg, fourthArg, so the third
 * positional argument becomes secondArg. Every branch reads the fields by name.
 */
class ScreenAction(val firstArg: Any?, val thirdArg: Any?, val secondArg: Any?, val fourthArg: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Builds a kind-0 search action: the two numbers are the query and category to compare, state
     * becomes secondArg and repository becomes fourthArg.
     */
    constructor(number: Number?, state: SearchState, number1: Number?, repository: SearchRepository) : this(number, number1, state, repository, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> { val state = secondArg as SearchState
                // The search restarts only when query or category differs from what state holds,
                // compared with equals. For example, invoking twice with 3 and 7 starts one
                // search. Before a search starts, both values are stored and the new job replaces
                // state.searchJob, with loading on, hasMore off and isSearching on.
                if (state.query != firstArg || state.category != thirdArg) {
                    val repository = fourthArg as SearchRepository; state.query = firstArg; state.category = thirdArg
                    state.searchJob = search(repository, state.repository, firstArg, thirdArg, null); state.loadingState.active.value = true; state.hasMore = false; state.isSearching = true
                }
                return Unit }
            1 -> {
                // Every path through this kind that does not throw returns true, whether or not
                // the calls on thirdArg and the channel happen.
                if (!(firstArg as H.e0_2).b()) (thirdArg as m0.o_2).b()
                val options = secondArg as T0.n_2
                // Keyboard types 7 and 8 are left out
                if (!T0.r_2.a(options.d, 7) && !T0.r_2.a(options.d, 8)) { val channel = (fourthArg as J.C_2).j(); if (channel != null) (channel as Gh.W_2).e(Unit) }
                return true }
            // A null number gives an empty string, and so does a null result from the formatting
            // call; either way the string is wrapped before it is returned.
            2 -> { val number = firstArg as Long?; val s = if (number != null) { val calendar = thirdArg as T.g_2; val formatter = secondArg as T.j_2; val locale = fourthArg as Locale
                    r8.d_2.n(number.toLong(), formatter.c, locale, (calendar as T.h_2).a) ?: "" } else ""
                return kotlin.jvm.internal.k_2.u(T0.G_2(s, kotlin.jvm.internal.k_2.e(0, 0), 4), V.t1_2.a) }
            // Runs V.r_2.b with writer.b set to changes, composer.F set to provider, composer.n
            // and composer.u cleared, and writer.e false. The nested finally blocks restore each
            // saved field in reverse order, even if the call throws.
            3 -> { val composer = firstArg as V.r_2; val writer = composer.L; val changes = thirdArg as W.a_2; val provider = secondArg as V.T0_2
                val previous = writer.b
                try {
                    writer.b = changes
                    val savedProvider = composer.F; val savedN = composer.n; val savedU = composer.u; composer.n = null; composer.u = null
                    try { composer.F = provider; val savedFlag = writer.e
                        try { writer.e = false; V.r_2.b(composer, null, null) } finally { writer.e = savedFlag }
                    } finally { composer.F = savedProvider; composer.n = savedN; composer.u = savedU }
                } finally { writer.b = previous }
                return Unit }
            4 -> { (firstArg as c1.q_2).f(thirdArg as () -> Any?, secondArg as c1.p_2, fourthArg as Z0.k_2); return Unit }
            // Clears effect.p and then always throws, so this kind never returns a value.
            5 -> { val effect = thirdArg as T1.m_2; effect.p = null; val group = secondArg as ViewGroup; throw IllegalStateException("Unable to start transition $firstArg for container $group.") }
            // launch returns at once, so thirdArg's a(Unit) runs without waiting for the refresh
            // to finish.
            6 -> { (firstArg as CoroutineScope).launch { icebreakerRefresh(secondArg as SheetState, fourthArg as BookingBaseViewModel) }; (thirdArg as c.m_2).a(Unit); return Unit }
            7 -> { (thirdArg as MutableState<Boolean>).value = false; (firstArg as CoroutineScope).launch { chatStateLoad(secondArg as ChatState, fourthArg as ChatBaseViewModel) }; return Unit }
            8 -> { return dietapi(firstArg as String, (thirdArg as ShopRepository).config, null, secondArg as ScreenOptions, fourthArg as List<*>) }
            // Only the first question is answered, using the answer whose icon equals the selected
            // star. An empty questions list or no matching icon throws. Any exception in the
            // block, including one from onAnswer, shows a toast through the context held in
            // secondArg and is logged.
            9 -> { try { val onAnswer = firstArg as (ParamsAnswerPoll) -> Unit; val idPoll = (thirdArg as PollDataItem).idPoll
                    val state = (fourthArg as State<PollExperienceRewardsUiState>).value; val staff = state.staffSelected
                    val answers = (thirdArg.questions[0] as Question).answers
                    val answer = answers.first { it.icon == state.starSelected }; val idAnswer = answer.idAnswer; val idQuestion = (thirdArg.questions[0] as Question).idQuestion; val feedback = state.feedbackText
                    val list = arrayListOf(QuestionAndAnswer(feedback, idAnswer, idQuestion)); onAnswer(ParamsAnswerPoll(idPoll, staff, list))
                } catch (e: Exception) { Toast.makeText((secondArg as Ref.ObjectRef<Context>).element, 2131952892, 0).show(); logExceptionWithAttributes(e, null) }
                return Unit }
            // requestLOPD takes priority over generateDiet. With both true, only firstArg runs;
            // with generateDiet alone, thirdArg runs; with both false, the no-argument secondArg
            // runs. The two one-argument callbacks get a DietViewData that carries both flags.
            10 -> { val state = fourthArg as State<HomeDietUiState>
                if (state.value.requestLOPD) (firstArg as (DietViewData) -> Any?)(DietViewData(requestLOPD = state.value.requestLOPD, generateDiet = state.value.generateDiet))
                else if (state.value.generateDiet) (thirdArg as (DietViewData) -> Any?)(DietViewData(requestLOPD = state.value.requestLOPD, generateDiet = state.value.generateDiet))
                else (secondArg as () -> Any?).invoke(); return Unit }
            // The loading state is set before the load is launched, and the flag in fourthArg is
            // cleared right after launching, not when the load ends.
            11 -> { val vm = firstArg as WeightDetailViewModel; val s = thirdArg as String; val onSuccess = secondArg as () -> Any?
                vm.mutableState.value = WeightProUiState(loading = true); vm.viewModelScope.launch { weightDetailLoad(onSuccess, vm, s) }; (fourthArg as MutableState<Boolean>).value = false; return Unit }
            12 -> { (firstArg as CoroutineScope).launch { clearValue(secondArg as SheetState, fourthArg as MutableState<*>) }; (thirdArg as () -> Any?)(); return Unit }
            // Both text fields are read now, so edits made while the login coroutine runs do not
            // change this attempt.
            13 -> { val vm = firstArg as LoginViewModel; val value = (secondArg as MutableState<String>).value; val value1 = (fourthArg as MutableState<String>).value; val onSuccessLogin = thirdArg as (Any?) -> Any?
                vm.stateFlow.value = LoginState(loading = true); vm.viewModelScope.launch { login(onSuccessLogin, vm, value, value1) }; return Unit }
            // thirdArg runs only if startActivity did not throw. Any exception from either call,
            // such as no app handling the email intent, resets the view model's state and sets the
            // flag in fourthArg to true.
            14 -> { try { val context = firstArg as Context; val intent = Intent("android.intent.action.MAIN"); intent.addCategory("android.intent.category.APP_EMAIL"); intent.addFlags(268435456); context.startActivity(intent); (thirdArg as () -> Any?)()
                } catch (e: Exception) { (secondArg as FennoViaBaseViewModel).resetState(); (fourthArg as MutableState<Boolean>).value = true }; return Unit }
            // The settings view model must also be an AcceptTermsViewModel, or the cast throws
            // before any state changes.
            15 -> { val settings = firstArg as BaseSettingsViewModel; val data = thirdArg as RegisterData; val info = secondArg as CenterRegisterInfo; val onSuccess = fourthArg as (Any?, Any?) -> Any?
                val terms = settings as AcceptTermsViewModel; terms.termsEventFlow.value = TermsAndConditionsEvent(loading = true); terms.viewModelScope.launch { acceptTerms(terms, data, info, onSuccess) }; return Unit }
            // The new image URI is stored on vm.photoUri, and the same URI is handed to the
            // launcher.
            16 -> { (fourthArg as MutableState<Boolean>).value = false; val launcher = firstArg as c.m_2; val vm = thirdArg as ProfileHeaderViewModel
                val activity = secondArg as Activity; val uri = createImageUri(activity, getPicturesDir(activity)); vm.photoUri = uri; launcher.a(uri as Any); return Unit }
            17 -> { val vm = firstArg as RedeemProductViewModel; val idRedeem = (thirdArg as RewardRedeemProduct).idRedeem
                val updater = WorkoutStateUpdater(secondArg as MutableState<Any>, fourthArg as MutableState<Any>, 3)
                vm.viewModelScope.launch { redeemProductCall(updater, vm, idRedeem) }; return Unit }
            18 -> { val vm = firstArg as RedeemProductViewModel; val data = thirdArg as RedeemViewData; val idRewardRedeem = data.idRewardRedeem; val idRedeem = data.idRedeem
                val handler = RedeemResultHandler(secondArg as () -> Any?, fourthArg as MutableState<Any>, 1)
                vm.viewModelScope.launch { ChatBootstrap(handler, vm, idRewardRedeem, idRedeem) }; return Unit }
            19 -> { val item = firstArg as DiaryActivityItem; val url = item.activity.url
                if (url != null) { val context = thirdArg as Context; val viewModel = fourthArg as DiaryActivityViewModel
                    // Zoom links open outside the app, with anything after the first space dropped
                    if (url.startsWith("https://zoom.us", false) || url.startsWith("https://us02web.zoom.us", false)) { context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url.split(" ")[0]))) }
                    else { val intent = Intent(context, WebViewActivity::class.java); intent.putExtra("URL_CUSTOM", url); intent.putExtra("CUSTOM_COLOR", viewModel.settingsRepository.theme.primaryColor()); context.startActivity(intent) }
                } else { Toast.makeText(thirdArg as Context, secondArg as String, 0).show() }; return Unit }
            // A pending action is applied and then cleared; with nothing pending, the workout is
            // reloaded with a WorkoutCallback around fourthArg.
            20 -> { val pending = firstArg as MutableState<ActionsInWorkout?>; val value = pending.value
                if (value != null) { val vm = thirdArg as WorkoutViewModel; val name = secondArg as String; val action = value.action
                    // For a multiple delete with at least one item, the first item tied to an
                    // integrated platform sends all items to ExerciseListUpdater, and return@l2
                    // skips workoutUpdate. A super series counts as integrated when any of its
                    // exercises is; one with no exercises does not, since all is true on an empty
                    // list.
                    run l2@{ if (action == SuperSerieAction.DELETE_MULTIPLE && value.items.isNotEmpty()) {
                            // Items linked to an integrated platform take the separate update path
                            for (item in value.items) {
                                if ((item is WorkoutExerciseItem && item.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION) || (item is WorkoutSuperSerieItem && !item.exercises.all { it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION })) {
                                    vm.viewModelScope.launch { ExerciseListUpdater(vm, value.items) }; return@l2
                                }
                            } }
                        // Other actions go to workoutUpdate with a copy of the pending value. The
                        // name is passed only when creating a super series; otherwise it is null.
                        val actions = value.copy(); val seriesName = if (action == SuperSerieAction.CREATE_SUPER_SERIES) name else null
                        vm.viewModelScope.launch { workoutUpdate(actions, vm, seriesName) } }
                    // The pending value is cleared on both paths, so a later invoke reloads the
                    // workout instead of applying the same action again.
                    pending.value = null
                } else { val vm = thirdArg as WorkoutViewModel; val onResult = fourthArg as (Any?) -> Any?
                    val callback = WorkoutCallback(vm, 11, onResult); vm.viewModelScope.launch { workoutLoad(vm, callback) } }; return Unit }
            // The selected exercise is set before the sheet coroutine is launched. Kind 22 does
            // the same but shows the exercise instead of scrolling to it.
            21 -> { (secondArg as MutableState<ExerciseSelected>).value = ExerciseSelected(firstArg as WorkoutExerciseItem)
                (thirdArg as CoroutineScope).launch { scrollSectionTo(fourthArg as SheetState) }; return Unit }
            else -> { if (kind == 22) { (secondArg as MutableState<ExerciseSelected>).value = ExerciseSelected(firstArg as WorkoutExerciseItem)
                        (thirdArg as CoroutineScope).launch { showSelectedExercise(fourthArg as SheetState) }; return Unit }
                // Any kind other than 0 to 22 reads an optional Koin definition for the class in
                // secondArg, with the optional qualifier and parameters; getOrNull gives null when
                // none is found.
                val scope = firstArg as org.koin.core.scope.Scope; val qualifier = thirdArg as org.koin.core.qualifier.Qualifier?; val clazz = secondArg as kotlin.reflect.KClass<*>; return scope.getOrNull<Any>(clazz, qualifier, fourthArg as (() -> org.koin.core.parameter.ParametersHolder)?) }
        }
    }
}
