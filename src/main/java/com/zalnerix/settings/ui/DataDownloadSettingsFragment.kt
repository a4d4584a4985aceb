/*
 * Builds a settings screen whose layout gets two colours from the custom app repository, with
 * click listeners on the back button and the main button. onCreateView inflates the binding and
 * pushes both colours into it. onViewCreated wires the buttons and observes the view model's
 * downloadEvent for the view's lifetime. onDestroyView removes that same observer. The view model
 * comes from this fragment's ViewModelStore through a factory built on the fragment's Koin scope.
 */
package com.zalnerix.settings.ui

import bindingsupport.BaseBinding

import androidx.fragment.app.createViewModelLazy

import factories.ViewModelFactoryProducer

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope

import app.settings.listeners.DataDownloadClickListener
import app.settings.listeners.FragmentResultObserver

import ui.settings.DataDownloadSettingsViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding2.ButtonProgressBinding
import app.binding2.ButtonProgressBindingImpl
import org.koin.core.annotation.KoinInternalApi

class DataDownloadSettingsFragment : Fragment() {

    lateinit var binding: ButtonProgressBinding

    @OptIn(KoinInternalApi::class)
    val viewModel: DataDownloadSettingsViewModel by run {
        val ownerProducer = { this }
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 25)
        createViewModelLazy(
            DataDownloadSettingsViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so it must be assigned here. onViewCreated reads it, and reading it
        // before assignment throws.
        binding = BaseBinding.inflateInternal(layoutInflater, 2131558584, null, false, null) as ButtonProgressBinding
        val primaryColorBinding = binding as ButtonProgressBindingImpl
        primaryColorBinding.stateFirst = viewModel.settingsRepository.customAppRepository.getCustomColor()
        // Marks the variable as changed so the layout is rebound
        synchronized(primaryColorBinding) {
            // Bit 1 marks stateFirst as changed, and bit 2 below marks stateSecond. Starting from
            // 0 the flags end at 3, so the rebind refreshes both variables.
            primaryColorBinding.dirtyFlags = primaryColorBinding.dirtyFlags or 1L
        }
        primaryColorBinding.notifyChange()
        primaryColorBinding.requestRebind()
        val secondaryColorBinding = binding as ButtonProgressBindingImpl
        secondaryColorBinding.stateSecond = viewModel.settingsRepository.customAppRepository.getButtonTextColor()
        synchronized(secondaryColorBinding) {
            secondaryColorBinding.dirtyFlags = secondaryColorBinding.dirtyFlags or 2L
        }
        secondaryColorBinding.notifyChange()
        secondaryColorBinding.requestRebind()
        return binding.root
    }

    /**
     * One instance is kept so that onDestroyView removes exactly the observer that onViewCreated
     * registered.
     */
    private val observer = FragmentResultObserver(0, this)

    override fun onDestroyView() {
        viewModel.downloadEvent.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(
            DataDownloadClickListener(this, 0)
        )
        viewModel.downloadEvent.observe(viewLifecycleOwner, observer)
        binding.button.setOnClickListener(DataDownloadClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
