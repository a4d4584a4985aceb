package app.core.profile.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.repository.SettingsRepository
import app.core.profile.viewmodels.ProfileUserRepository
import app.ui5.HealthTestActivityAction
import com.zalnerix.R
import com.zalnerix.common.entities.api.customapp.toProfileTabCustomization
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The profile's first tab: the member's e-mail, age and height, the Health Connect row and the custom app's
 * profile sections (health tests), each opening its test screen.
 */
class ProfileTabFragment : Fragment() {
    private val userRepository: ProfileUserRepository by inject()
    private val settingsRepository: SettingsRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = userRepository.getUser()
        view.requireViewById<TextView>(R.id.tv_profile_email).text = user.email
        view.requireViewById<TextView>(R.id.tv_profile_age).text = getString(R.string.profile_age, user.age)
        view.requireViewById<TextView>(R.id.tv_profile_height).text = getString(R.string.profile_height, user.height.toInt())
        val rows = view as ViewGroup
        // What CallbackLambda kind 0 does: opens the Health Connect screen.
        rows.addView(TextView(requireContext()).apply {
            setText(R.string.profile_health_connect)
            setOnClickListener { startActivity(Intent(requireContext(), SyncWithHealthConnectActivity::class.java)) }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            val customApps = settingsRepository.customAppRepository
            customApps.getCustomApp()
            customApps.customApp?.profile?.toProfileTabCustomization()?.sections.orEmpty().filter { it.isActive }.forEach { section ->
                // What CallbackLambda kind 1 does: the section's test screen through HealthTestActivityAction.
                rows.addView(TextView(requireContext()).apply {
                    text = section.name
                    setOnClickListener {
                        findNavController().navigate(HealthTestActivityAction(HealthTestArguments(section.name, section.description, section.type)))
                    }
                })
            }
        }
    }
}
