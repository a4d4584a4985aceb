/*
 * Hosts the account selector flow. After inflating its layout, it finds the NavHostFragment in the
 * container and sets nav_account_selector_graph as its graph with no start arguments, so the
 * graph's start destination is shown.
 */
package com.zalnerix.center.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import ui.scale.FontScaleBaseActivity
import com.zalnerix.center.R
import com.zalnerix.center.databinding.AccountSelectorActivityBinding

class AccountSelectorActivity : FontScaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AccountSelectorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val host =
            supportFragmentManager.findFragmentById(R.id.rootFragmentDetailsBookingContainer)
                    as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_account_selector_graph)
        host.navController.setGraph(graph, null)
    }

}
