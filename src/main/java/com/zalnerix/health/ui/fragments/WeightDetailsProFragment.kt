/*
 * Shows the pro weight details screen as Compose content inside a FrameLayout. onCreateView
 * inflates the layout and wraps its ComposeView in binding. onViewCreated fills it with
 * WeightDetailsProScreen under the app theme, passing the navigation arguments and a back action
 * to the metrics screen, and onDestroyView drops the binding.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import bindings.ComposeContainerBinding
import com.zalnerix.health.R
import app.ui5.WeightDetailsProFragmentArgs
import ui.components.AppTheme as ZalneRixTheme

class WeightDetailsProFragment: Fragment() {

    lateinit var navController: NavController
    var binding: ComposeContainerBinding? = null

    val args: WeightDetailsProFragmentArgs by navArgs()

    /** The screen's arguments as the shared content lambda (kind 1) reads them. */
    val proViewModel: Lazy<WeightDetailsProFragmentArgs> get() = lazyOf(args)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching to it, so the root's layout parameters
        // come from the parent while the fragment manager adds the view. The root must be a
        // FrameLayout, or the cast below throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_weight_details_pro, container, false)
        val compose = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_weight_details_pro)
        // A layout lacking the ComposeView fails at once, with the resource name in the message.
        if (compose == null) {
            val resourceName = view.resources.getResourceName(R.id.compose_weight_details_pro)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as FrameLayout
        binding = ComposeContainerBinding(layout, compose, 2)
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
                WeightDetailsProScreen(
                    args = args,
                    onFilterClick = {},
                    onBackPressed = {
                        navController.graphNavigate(R.id.metricsFragment, R.id.weightDetailsProFragment)
                    }
                )
            }
        }
    }

}
