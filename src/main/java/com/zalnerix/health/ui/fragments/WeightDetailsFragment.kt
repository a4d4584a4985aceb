/*
 * Shows the weight details screen as Compose content inside a FrameLayout. onCreateView inflates
 * the layout and wraps its ComposeView in binding. onViewCreated fills it with WeightDetailsScreen
 * under the app theme, passing the navigation arguments, a tooltip string and a back action to the
 * metrics screen, and onDestroyView drops the binding.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import bindings.ComposeContainerBinding
import com.zalnerix.health.R
import app.ui5.WeightDetailsFragmentArgs
import ui.components.AppTheme as ZalneRixTheme

class WeightDetailsFragment: Fragment() {

    lateinit var navController: NavController
    var binding: ComposeContainerBinding? = null

    val args: WeightDetailsFragmentArgs by navArgs()

    /** The screen's arguments as the shared content lambda (kind 0) reads them. */
    val detailsViewModel: Lazy<WeightDetailsFragmentArgs> get() = lazyOf(args)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container. The root must be a FrameLayout, or the cast below throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_weight_details, null, false)
        val compose = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_weight_details)
        // A layout lacking the ComposeView fails at once, with the resource name in the message.
        if (compose == null) {
            val resourceName = view.resources.getResourceName(R.id.compose_weight_details)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as FrameLayout
        binding = ComposeContainerBinding(layout, compose, 1)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; onViewCreated reaches it only through
        // safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding?.compose?.setContent {

            ZalneRixTheme {
                WeightDetailsScreen(
                    args = args,
                    bebidaTooltip = stringResource(id = R.string.fragment_weigh_details_bebida_tooltip_text),
                    onFilterClick = {},
                    onBackPressed = {
                        navController.graphNavigate(R.id.metricsFragment, R.id.weightDetailsFragment)
                    }
                )
            }
        }
    }
}
