/*
 * Shows one booked activity's details in Compose. The data comes from the fragment's navigation
 * arguments and the settings come from Koin, and closing pops the back stack.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.compose.ActivityDetailsComposable
import app.navigation.args.BookedActivityDetailsFragmentArgs
import org.koin.android.ext.android.inject
import app.core.repository.SettingsRepository

class BookedActivityDetailsFragment : Fragment() {
    /**
     * navArgs() gives a Lazy that reads the fragment's arguments bundle on first access, so it
     * must not be read before arguments are set.
     */
    val viewModel = navArgs<BookedActivityDetailsFragmentArgs>()
    /** The settings, injected on first use (the shared content lambda reads its colours through it). */
    val lazyValue: Lazy<SettingsRepository> = inject()
    /**
     * Delegating to lazyValue means this property and lazyValue share one Koin lookup.
     */
    private val settingsRepository: SettingsRepository by lazyValue
    /**
     * Each read goes through the Lazy, so arguments are parsed once and reused.
     */
    private val binding get():BookedActivityDetailsFragmentArgs = viewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // In the close lambda, this is the ComposeView, and findNavController walks up
                // from that view to the host's controller, so it works only while the view is
                // attached under a nav host.
                ActivityDetailsComposable(
                    data = binding.data,
                    settingsRepository = settingsRepository,
                    onCloseButton = {
                        Navigation.findNavController(this).popBackStack()
                    },
                )
            }
        }
    }
}
