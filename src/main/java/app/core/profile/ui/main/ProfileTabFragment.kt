/*
 * Inflates a fixed layout, fills its three header texts from the stored user, and then appends
 * rows to the layout's root in this order: the Health Connect entry, the Compose profile content
 * and, once the custom app has loaded, one row per active section. The Health Connect launcher's
 * result and the view lifecycle's events both go to a LifecycleObserverLambda on the same
 * ProfileViewModel, with kinds 1 and 0. The root of fragment_profile_tab must be a ViewGroup.
 */
package app.core.profile.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.repository.SettingsRepository
import app.core.profile.viewmodels.ProfileUserRepository
import app.mapping.CallbackLambda
import app.mapping.LifecycleObserverLambda
import app.mapping.ScreenContentLambda
import app.profile.ProfileHeaderViewModel
import app.profile.ProfileViewModel
import app.ui5.HealthTestActivityAction
import com.zalnerix.R
import com.zalnerix.common.entities.api.customapp.toProfileTabCustomization
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's first tab: the member's e-mail, age and height, the Health Connect row and the custom app's
 * profile sections (health tests), each opening its test screen; below them the first commit's profile
 * content (ScreenContentLambda: ProfileViewModel's state, with the weigh-in buttons), whose data
 * LifecycleObserverLambda reloads on each resume and after a Health Connect sync.
 */
class ProfileTabFragment : Fragment() {
    /**
     * The injected fields resolve lazily, on their first use in onViewCreated.
     */
    private val userRepository: ProfileUserRepository by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val headerViewModel: ProfileHeaderViewModel by viewModel()
    /**
     * Registered in a property initialiser, so registration happens while the fragment is being
     * created, before it starts, which the activity result API requires.
     */
    private val healthConnectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        LifecycleObserverLambda(profileViewModel, 1).invoke(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The user is read synchronously on the main thread each time the view is created.
        val user = userRepository.getUser()
        view.requireViewById<TextView>(R.id.tv_profile_email).text = user.email
        view.requireViewById<TextView>(R.id.tv_profile_age).text = getString(R.string.profile_age, user.age)
        // toInt() truncates the height, so 175.9 is shown as 175.
        view.requireViewById<TextView>(R.id.tv_profile_height).text = getString(R.string.profile_height, user.height.toInt())
        // The cast throws if the layout's root is not a ViewGroup. Every row added below goes
        // after the layout's own children.
        val rows = view as ViewGroup
        // CallbackLambda kind 0 opens the Health Connect screen.
        rows.addView(TextView(requireContext()).apply {
            setText(R.string.profile_health_connect)
            setOnClickListener { CallbackLambda(0, requireContext(), healthConnectLauncher).invoke() }
        })
        // One instance receives every event of the view's lifecycle. It is registered on
        // viewLifecycleOwner, so it stops with the view rather than with the fragment.
        val onLifecycle = LifecycleObserverLambda(profileViewModel, 0)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> onLifecycle.invoke(event) })
        // open(type) returns a handler that starts that activity; nothing starts until the handler
        // runs.
        val open = { type: Class<*> -> { startActivity(Intent(requireContext(), type)) } }
        // Only three action slots do something: opening RegisterWeightActivity, loadFitData and
        // opening ManualRegisterWeightActivity. The other slots get no-op lambdas, and their
        // positions must stay as ScreenContentLambda takes them.
        val profileContent = ScreenContentLambda(headerViewModel, requireActivity(), {}, open(RegisterWeightActivity::class.java),
            profileViewModel::loadFitData, {}, {}, {}, {}, {}, {}, {}, {}, open(ManualRegisterWeightActivity::class.java), {}, 0, 0)
        // Called with the current composer and changed flags of 0, which is the compiled form of
        // calling a composable.
        rows.addView(ComposeView(requireContext()).apply { setContent { profileContent(currentComposer, 0) } })
        // Tied to the view's lifecycle, so no section rows are added if the view is destroyed
        // before the custom app loads.
        viewLifecycleOwner.lifecycleScope.launch {
            val customApps = settingsRepository.customAppRepository
            // customApp is read after getCustomApp() returns. A null custom app, profile or
            // section list adds no rows.
            customApps.getCustomApp()
            // Only active sections get a row, in the order they are listed.
            customApps.customApp?.profile?.toProfileTabCustomization()?.sections.orEmpty().filter { it.isActive }.forEach { section ->
                // CallbackLambda kind 1 hands the section's test arguments to its test screen (HealthTestActivityAction).
                rows.addView(TextView(requireContext()).apply {
                    text = section.name
                    setOnClickListener {
                        // navigate() uses this fragment's NavController at click time. The cast
                        // fails if the value handed back is not HealthTestArguments.
                        CallbackLambda({ arguments: Any -> findNavController().navigate(HealthTestActivityAction(arguments as HealthTestArguments)) }, 1, section).invoke()
                    }
                })
            }
        }
    }
}
