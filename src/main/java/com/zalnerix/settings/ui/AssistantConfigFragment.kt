/*
 * Settings screen with one switch for the assistant: the switch starts from the stored member
 * permission's onboarding flag, each toggle goes to the view model's updateAssistant, and each
 * value on permissionEvent sets the switch again. The binding is created in onCreateView, so the
 * later view steps rely on it.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding2.SwitchToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.settings.PermissionViewModel

class AssistantConfigFragment : Fragment() {
    lateinit var binding: SwitchToolbarBinding
    val viewModel by viewModel<PermissionViewModel>()
    /**
     * Kept as one field so onDestroyView can remove the very observer that onViewCreated
     * registered.
     */
    private val uiEventsObserver = Observer<Boolean> { isActive ->
        binding.switchView.setChecked(isActive)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwitchToolbarBinding.inflate(layoutInflater).apply {
            progress = viewModel.settingsRepository.customAppRepository.getCustomColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.permissionEvent.removeObserver(uiEventsObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.firstImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.permissionEvent.observe(viewLifecycleOwner, uiEventsObserver)

        // Set before the change listener is attached, so this first value is not reported to the
        // view model.
        binding.switchView.setChecked(viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding)

        binding.switchView.setOnCheckedChangeListener { isChecked ->
            viewModel.updateAssistant(isChecked)
        }
    }
}
