/*
 * Hosts the sport-registration nav graph and seeds its start destination with the
 * RegisterInCalendarDetailsData found under the "activityOrSportData" intent extra, passing it as
 * the "data" argument. The graph is set only when that extra is present.
 */
package com.zalnerix.training.calendar.activity

import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityRegisterSportBinding
import ui.scale.FontScaleBaseActivity

class RegisterActivityOrSportActivity : FontScaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegisterSportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returns null when the key is missing or holds another type, and the let below then skips
        // setting the graph.
        val registerInCalendarDetailsData = intent.getParcelableExtra<RegisterInCalendarDetailsData>("activityOrSportData")

        registerInCalendarDetailsData?.let {
            val navGraph = R.navigation.subfragment_registering_sport_nav_graph
            val bundle = bundleOf("data" to it)
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.sport_fragment_container_view) as NavHostFragment
            // setGraph with a bundle passes that bundle as the start destination's arguments, so
            // the key "data" must match the argument name in the graph.
            navHostFragment.navController.setGraph(navGraph, bundle)
        }
    }
}
