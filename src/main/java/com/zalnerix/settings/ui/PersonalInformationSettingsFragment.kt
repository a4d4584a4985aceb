/*
 * Shows the personal information screen with the custom primary colour and a back-button action.
 * It observes the view model's name and address state for the view's lifetime. onViewCreated
 * registers both observers, shows the loading view and launches a startup job in the view model's
 * scope. onDestroyView removes the observers before the view goes.
 */
package com.zalnerix.settings.ui

import bindingsupport.BaseBinding

import androidx.fragment.app.createViewModelLazy

import factories.ViewModelFactoryProducer

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope

import app.settings.listeners.PersonalInformationObserver

import actions.ClickAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import viewmodels.PersonalInformationStartupJob
import ui.settings.RegionalConfigViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import layouts.PersonalInformationSettingsBinding
import layouts.PersonalInformationSettingsBindingImpl
import org.koin.core.annotation.KoinInternalApi

class PersonalInformationSettingsFragment : Fragment() {
    lateinit var binding: PersonalInformationSettingsBinding

    @OptIn(KoinInternalApi::class)
    val viewModel: RegionalConfigViewModel by run {
        val ownerProducer = { this }
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 29)
        createViewModelLazy(
            RegionalConfigViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This screen inflates with the inflater passed to onCreateView.
        binding = BaseBinding.inflateInternal(inflater, 2131558623, null, false, null) as PersonalInformationSettingsBinding
        val primaryColorBinding = binding as PersonalInformationSettingsBindingImpl
        primaryColorBinding.primaryColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        // Marks the variable as changed so the layout is rebound
        synchronized(primaryColorBinding) {
            // Setting bit 1 marks primaryColor as changed, so the rebind applies the colour.
            primaryColorBinding.dirtyFlags = primaryColorBinding.dirtyFlags or 1L
        }
        primaryColorBinding.notifyChange()
        primaryColorBinding.requestRebind()
        return binding.root
    }

    /**
     * Kept as fields so onDestroyView detaches the same instances that onViewCreated attached.
     */
    private val nameObserver = PersonalInformationObserver(this, 0)
    private val addressObserver = PersonalInformationObserver(this, 1)

    override fun onDestroyView() {
        viewModel.nameState.removeObserver(nameObserver)
        viewModel.addressState.removeObserver(addressObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(ClickAction(27, this))
        // Both observers are registered before the job starts and are tied to viewLifecycleOwner.
        viewModel.nameState.observe(viewLifecycleOwner, nameObserver)
        viewModel.addressState.observe(viewLifecycleOwner, addressObserver)
        // The loading view is shown before the job is launched. Nothing in this file hides it
        // again.
        binding.loadingView.visibility = View.VISIBLE
        // Runs the view model's startup job in its own scope
        val startupViewModel = viewModel
        // The job runs in viewModelScope, so it outlives the view and is cancelled only when the
        // view model is cleared. Each new view launches another job.
        startupViewModel.viewModelScope.launch(
            block = PersonalInformationStartupJob(startupViewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
