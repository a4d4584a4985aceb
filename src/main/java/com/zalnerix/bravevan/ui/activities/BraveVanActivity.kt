/*
 * Hosts the BraveVan navigation graph and picks the first step from the launch arguments. When
 * inductionConfigData carries a bookingAction, the activity follows that booking action. Otherwise
 * it passes the onboarding task list and the openHomeActivity flag through action 2131361965. If
 * an IllegalStateException is raised while reading the arguments or navigating, it is reported and
 * the activity closes.
 */
package com.zalnerix.bravevan.ui.activities

import app.bravevan.BraveVanActivityArgs
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import core.logExceptionWithAttributes as reportException
import inductionnav.BookingActionDirections

class BraveVanActivity : BaseActivity() {

    lateinit var navController: NavHostController

    val viewModel: BraveVanActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).let {
        val view = layoutInflater.inflate(2131558437, null, false)
        // The layout must contain the navigation host container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131362552) == null) {
            val resourceName = view.resources.getResourceName(2131362552)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)
        val fragment = supportFragmentManager.findFragmentById(2131362552)
        // The fragment in the container must be a NavHostFragment. Its controller is kept so both
        // branches below can navigate from the graph's current destination.
        navController = (fragment as NavHostFragment).navController as NavHostController

        // viewModel is a navArgs delegate, so the intent extras are first read inside this try. A
        // launch without extras raises IllegalStateException, which lands in the catch.
        try {
            val bookingAction = viewModel.inductionConfigData.bookingAction
            bookingAction?.let { action ->
                val directions = BookingActionDirections(action)
                val destination = navController.currentDestination
                // Navigate only when the current destination offers this action
                if (destination != null && destination.getAction(2131361955) != null) {
                    navController.navigate(directions)
                }
            } ?: run {
                val tasks = viewModel.inductionConfigData.onBookingActionList?.toTypedArray()
                val openHomeActivity = viewModel.inductionConfigData.openHomeActivity
                val destination = navController.currentDestination
                if (destination != null && destination.getAction(2131361965) != null) {
                    val arguments = Bundle()
                    // These keys match the argument names BraveVanListFragment reads. A null tasks
                    // array is stored as null, which makes that fragment fetch the tasks itself.
                    arguments.putParcelableArray("onBoardingTaskList", tasks)
                    arguments.putBoolean("navToHome", openHomeActivity)
                    navController.navigate(2131361965, arguments)
                }
            }
        } catch (e: IllegalStateException) {
            // The report records whether the intent had extras and what its action was. finish
            // then closes the activity rather than leaving it open without the requested
            // navigation.
            reportException(
                e, mapOf(
                    "intent_extras_is_null" to (intent.extras == null).toString(),
                    "intent_action" to intent.action.toString()
                )
            )
            finish()
        }

    }
}
