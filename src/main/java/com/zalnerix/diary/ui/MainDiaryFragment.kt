/*
 * Hosts the diary home screen, a list of section controllers chosen from the center's permissions
 * and the member's settings. On each resume the list is hidden behind a loading layout and a load
 * task is started on the main view model. The chain checkFacialRecognition, showTutorialOrContent
 * and showDiaryContent may first open the facial-recognition activity or the rewards tutorial,
 * each guarded by a one-shot flag. It then either fetches from the API or builds the controllers
 * with setupControllers. Observers and a broadcast receiver set up in onViewCreated are torn down
 * in onDestroyView, and a stored push notification is acted on once there and then cleared.
 */
package com.zalnerix.diary.ui

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import adapter.DiaryAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diary.R
import app.rewards.RewardsTutorialContract as TutorialContract
import app.diary.DiaryWeightComponent as AgendaController
import app.diary.DiaryChatComponent as ChatController
import app.diary.DiaryDietComponent as DietController
import app.diary.DiaryHeaderComponent as HeaderController
import app.diary.YourDiaryComponent as MemberController
import app.diary.YourAssistantComponent as OnboardingController
import app.diary.DiaryRewardsComponent as RewardsController
import app.diary.ShopComponent as ShopController
import app.diary.TrainingPlanComponent as TrainingController
import databinding.MainDiaryBinding
import app.diet.viewmodel.DietViewModel as DietRepository
import extensions.RecyclerViewExtensions
import app.diary.actions.MainDiaryCallback
import app.diary.actions.MainDiaryListener as MainDiaryObserver
import app.diary.actions.NavToConversationAction as OpenChatDirections
import handlers.PendingActionObserver
import kotlinx.coroutines.launch
import app.home.viewmodel.CurrentWeightViewModel as AgendaRepository
import app.home.viewmodel.ConversationActiveViewModel as ChatRepository
import model.GetDataFromApiTask
import model.HomeViewModel
import model.state
import model.error
import model.loading
import model.data
import model.message
import model.repository
import model.LoadDiaryTask
import app.home.viewmodel.MainViewModel as MainDiaryViewModel
import app.home.viewmodel.ScheduleTaskViewModel as MemberRepository
import app.home.viewmodel.BraveVanViewModel as OnboardingRepository
import app.home.viewmodel.AdsViewModel as SharedDiaryViewModel
import app.home.viewmodel.ShopViewModel as ShopRepository
import app.home.viewmodel.WorkoutResumeViewModel as TrainingRepository
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import receivers.MessageReceiver as DiaryReceiver
import rewards.RewardsViewModel as RewardsRepository
import app.core.repository.SettingsRepository
import app.ui.actions.ActionRunnable as PendingActionTask
import core.logExceptionWithAttributes
import app.ui3.ChatScreenViewModel as PendingAction
import java.util.concurrent.atomic.AtomicBoolean
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity

class MainDiaryFragment : Fragment() {

    val mainViewModel: MainDiaryViewModel by viewModel()
    /**
     * The lazy is kept as a field and sharedViewModel delegates to it, so both names resolve to
     * the same activity-scoped instance.
     */
    @JvmField val adsViewModelLazy: Lazy<SharedDiaryViewModel> = sharedViewModel()
    private val sharedViewModel: SharedDiaryViewModel by adsViewModelLazy
    private val homeViewModel: HomeViewModel by viewModel()
    val pollsViewModel: app.home.viewmodel.PollsViewModel by viewModel()

    @JvmField val blockingAdListener = app.diary.actions.DiaryActionDispatcher(this)

    lateinit var navController: NavController
    lateinit var binding: MainDiaryBinding

    var controllersAdapter: DiaryAdapter? = null

    /**
     * When non-null as setupControllers finishes, this action is posted to run after a delay;
     * setupControllers does not reset it to null.
     */
    @JvmField var pendingAction: PendingAction? = null

    /**
     * Both flags start true and are set false just before their screen is launched, so each
     * check-then-clear below lets its screen launch only while its flag is still true.
     */
    val tutorialShown = AtomicBoolean(true)
    val facialRecognitionChecked = AtomicBoolean(true)

    @JvmField val isListening = AtomicBoolean(false)

    /**
     * The observers are kept in fields so that onDestroyView removes the very instances observed
     * in onViewCreated; each is built with a different integer argument.
     */
    val diaryObserver = MainDiaryObserver(this, 0)
    val controllersObserver = MainDiaryObserver(this, 1)

    val pendingObserver = PendingActionObserver(this)

    val facialLauncher: ActivityResultLauncher<Intent>

    init {
        // registerForActivityResult has to be called before the fragment is created, which is why
        // both launchers are set up while the fragment is constructed.
        facialLauncher = registerForActivityResult(StartActivityForResult(), MainDiaryCallback(this, 1)::onActivityResult)
    }

    /**
     * This contract takes Unit as input, matching the launch(Unit) in showTutorialOrContent.
     */
    val tutorialLauncher = registerForActivityResult(TutorialContract(), MainDiaryCallback(this, 2))

    // Crear referencia al BroadcastReceiver
    val resetReceiver = DiaryReceiver(12, this)

    val stateObserver = MainDiaryObserver(this, 2)
    val errorObserver = MainDiaryObserver(this, 3)
    val loadingObserver = MainDiaryObserver(this, 4)
    val dataObserver = MainDiaryObserver(this, 5)

    val messageObserver = MainDiaryObserver(this, 6)

    /**
     * Rebuilds the controller list on each call and installs a new adapter. The order is header,
     * member, optional training, agenda, then diet, chat, shop and rewards as their permissions
     * allow; onboarding is inserted at index 1. Example: with training and chat on and onboarding
     * pending, the list becomes header, onboarding, member, training, agenda, chat.
     */
    fun setupControllers() {
        val rvDiary = binding.rvDiary
        RecyclerViewExtensions.reset(rvDiary)
        val viewModel = mainViewModel
        val navController = this.navController
        val fragmentManager = childFragmentManager
        val settingsRepository = viewModel.settingsRepository
        val memberPermission = settingsRepository.getMemberPermission()
        val centerSettings = settingsRepository.getCenterSettings()
        // A new list replaces the old one, so controllers from an earlier call are dropped rather
        // than duplicated.
        viewModel.controllers = ArrayList()
        viewModel.controllers.add(HeaderController(navController))
        viewModel.controllers.add(
            MemberController(
                this,
                navController,
                viewModel.get<SettingsRepository>(),
                viewModel.get<MemberRepository>()
            )
        )
        if (centerSettings.centerSetting.mustShowTrainingSection) {
            viewModel.controllers.add(TrainingController(this, navController, viewModel.get<TrainingRepository>()))
        }
        viewModel.controllers.add(
            AgendaController(
                this,
                navController,
                viewModel.get<SettingsRepository>(),
                viewModel.get<AgendaRepository>(),
                fragmentManager
            )
        )
        // Onboarding is added only when it is active and answered and its complete flag, read with
        // a false default, is still unset. Index 1 is always valid here because the header is
        // already in the list.
        if (memberPermission.isActiveOnBoarding && memberPermission.isAnsweredOnBoarding) {
            val onboardingPreferences = settingsRepository.onboardingPreferences
            if (!onboardingPreferences.prefs.getBoolean(onboardingPreferences.completeKey, false)) {
                // El onboarding va justo después de la cabecera
                viewModel.controllers.add(1, OnboardingController(this, navController, viewModel.get<OnboardingRepository>()))
            }
        }
        if (centerSettings.centerPermission.isActiveDiet) {
            viewModel.controllers.add(
                DietController(
                    this,
                    navController,
                    viewModel.get<DietRepository>(),
                    viewModel.get<SettingsRepository>()
                )
            )
        }
        if (centerSettings.centerPermission.isActiveChat) {
            viewModel.controllers.add(ChatController(this, viewModel.get<Context>(), viewModel.get<ChatRepository>()))
        }
        if (centerSettings.centerPermission.isActiveShop) {
            viewModel.controllers.add(ShopController(this, navController, viewModel.get<ShopRepository>()))
        }
        if (centerSettings.centerPermission.isActiveRewardForMembers) {
            viewModel.controllers.add(
                RewardsController(
                    this,
                    navController,
                    viewModel.get<SettingsRepository>(),
                    viewModel.get<RewardsRepository>()
                )
            )
        }
        // From here on, removeController edits viewModel.controllers and redraws through
        // controllersAdapter.
        val adapter = DiaryAdapter(viewModel.controllers)
        controllersAdapter = adapter
        binding.rvDiary.adapter = adapter

        val action = pendingAction
        if (action != null) {
            // The action runs on the main looper 1300 ms after the adapter is attached. Because
            // pendingAction is left as is, every call that finds it set posts it again.
            Handler(Looper.getMainLooper()).postDelayed(PendingActionTask(this, 6, action), 1300L)
        }
    }

    /**
     * Launches the facial-recognition activity only when the feature is on, the member has no
     * facial URL, the stored state is not 2 and the flag is still set. Otherwise it falls through
     * to the tutorial step. Example: feature on, URL null, nothing stored (read as -1), flag true:
     * the flag is cleared, the activity starts, and showTutorialOrContent is not reached on this
     * call.
     */
    fun checkFacialRecognition() {
        val viewModel = mainViewModel
        val settingsRepository = viewModel.settingsRepository
        if (settingsRepository.getCenterSettings().centerPermission.isActiveFacialRecognition &&
            settingsRepository.getMemberData().urlFacialRecognition == null
        ) {
            val facialPreferences = viewModel.faceRecognitionRepository.preferences
            val status = facialPreferences.prefs.getInt(facialPreferences.stateKey, -1)
            // 2 = reconocimiento facial ya configurado
            if (status != 2) {
                if (facialRecognitionChecked.get()) {
                    facialRecognitionChecked.set(false)
                    facialLauncher.launch(Intent(requireContext(), FaceRecognitionActivity::class.java))
                    // With the flag now false, a later call skips this branch and goes on to
                    // showTutorialOrContent.
                    return
                }
            }
        }
        showTutorialOrContent()
    }

    /**
     * Launches the rewards tutorial only when rewards for members are on, the member's tutorial is
     * active but not done, and the flag is still set; otherwise the diary content is shown
     * directly.
     */
    fun showTutorialOrContent() {
        if (mainViewModel.settingsRepository.getCenterSettings().centerPermission.isActiveRewardForMembers) {
            val settingsRepository = mainViewModel.settingsRepository
            if (!settingsRepository.getMemberSettings().isTutorialDone && settingsRepository.getMemberSettings().isActiveTutorial) {
                if (tutorialShown.get()) {
                    tutorialShown.set(false)
                    tutorialLauncher.launch(Unit)
                    return
                }
            }
        }
        showDiaryContent()
    }

    /** The activity started for a result came back: the facial check runs again. */
    fun handleActivityResult() = checkFacialRecognition()

    /** The tutorial came back: its gate is open now, so the diary goes on to its content. */
    fun handleLaunchResult() = showTutorialOrContent()

    /**
     * Removes at most the first controller whose component type matches; if none matches the list
     * is unchanged, but the adapter is still reset and redrawn.
     */
    fun removeController(component: DiaryComponentEnum) {
        val viewModel = mainViewModel
        for (controller in viewModel.controllers) {
            if (controller.getComponentType() != component) {
                continue
            }
            viewModel.controllers.remove(controller)
            // Breaking right after the removal keeps the loop from advancing its iterator over the
            // changed list. For an ArrayList such as the one built in setupControllers, advancing
            // would throw ConcurrentModificationException.
            break
        }
        controllersAdapter?.let { adapter ->
            val states = adapter.expandedStates
            // All expansion flags are cleared, not only the removed row's, because every row after
            // the removed one has shifted down an index. Example: removing index 2 of 5 would
            // otherwise give the old row 4 the flag of old row 3.
            for (i in 0 until states.size) {
                states[i] = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null url is put into the extra unchanged. requireContext throws IllegalStateException when
     * the fragment is not attached.
     */
    fun openWebView(url: String?) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("URL_CUSTOM", url)
            putExtra("CUSTOM_COLOR", mainViewModel.settingsRepository.customAppRepository.getCustomColor())
        }
        requireContext().startActivity(intent)
    }

    /**
     * Inflates the layout without a parent, then looks up four required child views in turn.
     * missingId is updated before each lookup, so when one lookup comes back null the exception
     * names that view's resource. The binding is built and the root returned only when all four
     * are found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(2131558603, null, false)
        var missingId = 2131362569
        val loadingLayout = yh.v_2.c0(2131362569, view) as FrameLayout?
        if (loadingLayout != null) {
            missingId = 2131363154
            val progressBar = yh.v_2.c0(2131363154, view) as ProgressBar?
            if (progressBar != null) {
                missingId = 2131363217
                val rvDiary = yh.v_2.c0(2131363217, view) as RecyclerView?
                if (rvDiary != null) {
                    missingId = 2131363381
                    val swipeRefresh = yh.v_2.c0(2131363381, view) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // CoordinatorLayout.
                        val root = view as CoordinatorLayout
                        binding = MainDiaryBinding(0, progressBar, rvDiary, swipeRefresh, root, loadingLayout)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        // Crear filtro para escuchar la acción definida en el receiver
        val filter = IntentFilter().apply {
            addAction("com.Zaltalin.TgApp.RESET_HOME")
            addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        }

        val activity = requireActivity()
        if (activity != null) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver;
            // only the two actions in the filter are delivered.
            ContextCompat.registerReceiver(activity, resetReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        // These are tied to viewLifecycleOwner and are also removed explicitly in onDestroyView;
        // the two sets of calls must stay in step.
        sharedViewModel.events.observe(viewLifecycleOwner, controllersObserver)
        mainViewModel.events.observe(viewLifecycleOwner, diaryObserver)
        homeViewModel.state.observe(viewLifecycleOwner, stateObserver)
        homeViewModel.error.observe(viewLifecycleOwner, errorObserver)
        homeViewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        homeViewModel.data.observe(viewLifecycleOwner, dataObserver)
        homeViewModel.message.observe(viewLifecycleOwner, messageObserver)

        // Inicializar RecyclerView con LinearLayoutManager
        binding.rvDiary.layoutManager = LinearLayoutManager(context)
        binding.rvDiary.setHasFixedSize(false)

        // Until setupControllers builds a new adapter, removeController edits only the list and
        // skips the redraw.
        controllersAdapter = null
        // Verificar Notificaciones
        val notificationPreferences = mainViewModel.notifications.store
        // A stored push is handled only when its flag is set, which defaults to false.
        if (notificationPreferences.sharedPreferences.getBoolean(notificationPreferences.pushKey, false)) {
            val typeNotification = mainViewModel.notifications.store.let {
                it.sharedPreferences.getString(it.typeKey, null)
            }

            // Tipos 1, 7, 4 y 9 abren "Para ti"; el tipo 2 abre un chat
            if (typeNotification == "1" || typeNotification == "7" || typeNotification == "4" || typeNotification == "9") {
                val message = mainViewModel.notifications.getMessage()
                val idPush = mainViewModel.notifications.store.let {
                    // idPush defaults to 0 when no id was stored.
                    it.sharedPreferences.getInt(it.idKey, 0)
                }
                val destination = navController.currentDestination
                // NavController.navigate throws IllegalArgumentException for an action the current
                // destination lacks, so the push is skipped when the screen is somewhere else.
                if (destination != null && destination.getAction(R.id.toForYouFragment) != null) {
                    val bundle = Bundle().apply {
                        putInt("idPush", idPush)
                        putString("message", message)
                    }
                    navController.navigate(R.id.toForYouFragment, bundle)
                }
            } else if (typeNotification == "2") {
                try {
                    // When the stored message is null, Gson returns null and the !! throws. The
                    // catch logs that case together with any parse or navigation error, and the
                    // store is still cleared below.
                    val chat = Gson().fromJson(mainViewModel.notifications.getMessage(), ConversationActive::class.java)
                    val directions = OpenChatDirections(chat!!, null)
                    val destination = navController.currentDestination
                    // The same current-destination check guards the chat navigation.
                    if (destination != null && destination.getAction(2131361907) != null) {
                        navController.navigate(directions)
                    }
                } catch (e: Exception) {
                    logExceptionWithAttributes(e, null)
                }
            }
            // Every key in the notification store is cleared whatever the type, including unknown
            // types, so each push is acted on at most once.
            mainViewModel.notifications.store.sharedPreferences.edit().clear().apply()
        }

        // Setup SwipeRefreshLayout listener
        binding.swipeRefresh.setOnRefreshListener(MainDiaryCallback(this, 0))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.loader_color
            )
        )
    }

    /**
     * When the configuration flag is set, the data is fetched from the API in the home view
     * model's scope and the controllers are not built here. Otherwise the loading layout is
     * hidden, the controllers are built and the current poll is loaded. In both branches the list
     * stays hidden until checkOnboardingScreens shows it.
     */
    fun showDiaryContent() {
        val configuration = homeViewModel.repository.configuration
        if (configuration.preferences.getBoolean(configuration.configurationKey, false)) {
            val viewModel = homeViewModel
            viewModel.viewModelScope.launch(block = GetDataFromApiTask(viewModel, null))
        } else {
            binding.loadingLayout.isVisible = false
            setupControllers()
            pollsViewModel.loadPoll(pollsViewModel.currentPollId)
        }
    }

    /** After the member's polls: the diary list is shown (the onboarding is not asked for here). */
    fun checkOnboardingScreens() {
        // In this file this is the only place that makes the list visible again after onResume hid
        // it.
        binding.rvDiary.isVisible = true
    }

    /** A result screen of the polls was closed: the diary goes on as after the polls. */
    fun checkPermissionsToRequest() = checkOnboardingScreens()

    /**
     * Each resume, not only the first, hides the list, shows the loading layout and restarts the
     * diary load in the view model's scope.
     */
    override fun onResume() {
        super.onResume()
        binding.rvDiary.isVisible = false
        binding.loadingLayout.isVisible = true
        val viewModel = mainViewModel
        viewModel.viewModelScope.launch(block = LoadDiaryTask(viewModel, null))
    }

    override fun onDestroyView() {
        // Removes exactly the observers added in onViewCreated. Any observer added there must also be removed
        // here.
        sharedViewModel.events.removeObserver(controllersObserver)
        mainViewModel.events.removeObserver(diaryObserver)
        homeViewModel.state.removeObserver(stateObserver)
        homeViewModel.error.removeObserver(errorObserver)
        homeViewModel.loading.removeObserver(loadingObserver)
        homeViewModel.data.removeObserver(dataObserver)
        homeViewModel.message.removeObserver(messageObserver)
        // Dejamos de escuchar
        isListening.set(false)
        // Quitar el BroadcastReceiver
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That is also the case when registration in onViewCreated was skipped because requireActivity()
            // returned null.
            val context = requireActivity()
            if (context != null) {
                // The receiver is unregistered from the activity, the same context it was
                // registered with.
                context.unregisterReceiver(resetReceiver)
            }
        } catch (e: Exception) {
            // El receiver ya estaba desregistrado
        }
        // Cleanup runs before the superclass call, while the view models and binding are still
        // reachable.
        super.onDestroyView()
    }

}
