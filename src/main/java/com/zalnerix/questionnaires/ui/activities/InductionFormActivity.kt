/*
 * Hosts the induction form's navigation graph: it inflates a layout that has to contain the nav
 * host container, shows it, and then sets the graph on that host. The launching intent's isHomeNav
 * flag is passed on as the graph's start argument.
 */
package com.zalnerix.questionnaires.ui.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.zalnerix.questionnaires.R
import ui.scale.FontScaleBaseActivity

class InductionFormActivity : FontScaleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_induction_form, null, false)
        // The layout must contain the navigation host
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_induction) == null) {
            // The exception carries the resource name of the missing id, so a layout without the
            // host fails before setContentView is ever reached.
            val resourceName = view.resources.getResourceName(R.id.nav_host_induction)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_induction
        ) as NavHostFragment

        val navController = navHostFragment.navController
        // A missing extra reads as false. Setting the graph with this bundle hands isHomeNav to
        // the start destination's arguments.
        val isHomeNav =  intent.getBooleanExtra("isHomeNav", false)
        navController.setGraph(
            R.navigation.induction_form_graph,
            bundleOf("isHomeNav" to isHomeNav)
        )
    }
}
