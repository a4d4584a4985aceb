package com.zalnerix.healthtest.ui.activities

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.chat.nav.FragmentStateObserver
import app.healthtest.HealthTestActivityViewModel
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.databinding.ActivityHealthTestBinding
import healthtest.ui.HealthTestActivityArgs
import healthtest.ui.HealthTestClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the member's health tests of one type (args.healthTestArguments; opened by
 * action_global_healthTestActivity): health_test_graph starts at that type's screen. A type with an
 * info message shows it until the member closes it (HealthTestClickListener). Such a type is one
 * the member adds tests of: once the message is closed (or at once when it is no longer wanted),
 * FragmentStateObserver kind 11 sets up and shows the options panel (layoutOptions: import, manual
 * register, add) for that type.
 */
class HealthTestActivity : BaseActivity() {
    val args: HealthTestActivityArgs by navArgs()

    val viewModel: HealthTestActivityViewModel by viewModel()

    lateinit var binding: ActivityHealthTestBinding

    val addingTestObserver = FragmentStateObserver(11, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.addingTest.observe(this, addingTestObserver)

        val type = args.healthTestArguments.typeHealthTest
        val navController =
            (supportFragmentManager.findFragmentById(R.id.health_test_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.health_test_graph)
        graph.setStartDestination(startDestination(type))
        navController.setGraph(graph, bundleOf("title" to (args.healthTestArguments.nameTest ?: "")))

        binding.btnInfoUnderstood.setOnClickListener(HealthTestClickListener(this, 0))
        binding.btnInfoClose.setOnClickListener(HealthTestClickListener(this, 1))
        binding.btnInfoDontShow.setOnClickListener(HealthTestClickListener(this, 2))
        // Until the member has gone on to add a test (addingTest set), also after a recreation.
        if (viewModel.addingTest.value == null) {
            if (viewModel.showInfoMessage(type)) {
                binding.tvInfoMessage.text = args.healthTestArguments.description ?: getString(infoText(type))
                binding.layoutInfoMessage.visibility = View.VISIBLE
            } else if (infoText(type) != 0) {
                viewModel.addingTest.value = true
            }
        }
    }

    /** Hides the info message; the member goes on to add a test of this type. */
    fun closeInfoMessage() {
        binding.layoutInfoMessage.visibility = View.GONE
        viewModel.addingTest.value = true
    }

    /** The screen of each test type in health_test_graph. */
    private fun startDestination(type: ProfileTabCustomizationType): Int = when (type) {
        ProfileTabCustomizationType.COOPER_TEST -> R.id.cooperTestFragment
        ProfileTabCustomizationType.ONE_RM_TEST -> R.id.strengthTestFragment
        ProfileTabCustomizationType.FLEXIBILITY_TEST -> R.id.fragmentFlexibilityMuscularityListContainer
        ProfileTabCustomizationType.ROCKPORT_TEST -> R.id.rockportTestFragment
        ProfileTabCustomizationType.MEASUREMENTS -> R.id.fragmentMeasurementsSubListContainer
        ProfileTabCustomizationType.FOLLOW_UP -> R.id.tracingFragment
        ProfileTabCustomizationType.BLOOD_PRESSURE -> R.id.bloodPressureTestFragment
        ProfileTabCustomizationType.PAR_Q -> R.id.parQFragment
        ProfileTabCustomizationType.MICROFIT_BATTERY -> R.id.fragmentMicrofitListContainer
        ProfileTabCustomizationType.NUTRITION_ANALYSIS -> R.id.nutritionalAnalysisFragment
        ProfileTabCustomizationType.VO2_MAX_TEST -> R.id.vo2TestFragment
        ProfileTabCustomizationType.GOOGLE_FIT,
        ProfileTabCustomizationType.WEIGING_HISTORY -> R.id.weigingHistoryFragment
    }

    /**
     * The info message of the types that have one (the same texts as the options panel's; these
     * are the types a member adds tests of), else 0.
     */
    private fun infoText(type: ProfileTabCustomizationType): Int = when (type) {
        ProfileTabCustomizationType.COOPER_TEST -> R.string.cooper_test_description
        ProfileTabCustomizationType.ONE_RM_TEST -> R.string.one_rm_test_description
        ProfileTabCustomizationType.FLEXIBILITY_TEST -> R.string.flexibility_test_description
        ProfileTabCustomizationType.ROCKPORT_TEST -> R.string.rockport_test_description
        ProfileTabCustomizationType.BLOOD_PRESSURE -> R.string.blood_pressure_test_description
        ProfileTabCustomizationType.VO2_MAX_TEST -> R.string.vo2_test_description
        ProfileTabCustomizationType.MEASUREMENTS -> R.string.measurements_description
        else -> 0
    }

    companion object {
        /** The static value its listeners read (HealthTestClickListener). */
        const val DEFAULT_INDEX = 0
    }
}
