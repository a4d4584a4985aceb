/*
 * Shows the delete-account screen with two colours from the custom app repository and a
 * back-button listener. The rest of the screen depends on the signupType from the stored personal
 * data: only one value shows the container and enables the button. onCreateView inflates and
 * colours the binding. onViewCreated fills the texts, picks the branch, stores the NavController
 * and observes deleteAccountEvent for the view's lifetime. onDestroyView removes that same
 * observer.
 */
package com.zalnerix.settings.ui

import bindingsupport.BaseBinding

import com.zalnerix.settings.R

import androidx.fragment.app.createViewModelLazy

import factories.ViewModelFactoryProducer

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope

import app.settings.listeners.DeleteAccountClickListener
import app.settings.listeners.FragmentResultObserver

import androidx.navigation.NavController

import androidx.navigation.Navigation

import ui.settings.DeleteAccountViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding2.ButtonTextPairBinding
import app.binding2.ButtonTextPairBindingImpl
import org.koin.core.annotation.KoinInternalApi

class DeleteAccountSettingsFragment : Fragment() {

    var navController: NavController? = null

    lateinit var binding: ButtonTextPairBinding

    /**
     * Resolved lazily from this fragment's ViewModelStore, so deleteAccountEvent survives view recreation
     * along with the view model.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: DeleteAccountViewModel by run {
        val ownerProducer = { this }
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 26)
        createViewModelLazy(
            DeleteAccountViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before onViewCreated runs, because that method reads binding on every path.
        binding = BaseBinding.inflateInternal(layoutInflater, 2131558585, null, false, null) as ButtonTextPairBinding
        val primaryColorBinding = binding as ButtonTextPairBindingImpl
        primaryColorBinding.stateFirst = viewModel.settingsRepository.customAppRepository.getCustomColor()
        // Marks the variable as changed so the layout is rebound
        synchronized(primaryColorBinding) {
            // The same two-bit scheme applies here: 1 for stateFirst and 2 for stateSecond. Each
            // write is made under the binding's monitor, so code that also locks the binding never
            // sees a half-updated value.
            primaryColorBinding.dirtyFlags = primaryColorBinding.dirtyFlags or 1L
        }
        primaryColorBinding.notifyChange()
        primaryColorBinding.requestRebind()
        val secondaryColorBinding = binding as ButtonTextPairBindingImpl
        secondaryColorBinding.stateSecond = viewModel.settingsRepository.customAppRepository.getButtonTextColor()
        synchronized(secondaryColorBinding) {
            secondaryColorBinding.dirtyFlags = secondaryColorBinding.dirtyFlags or 2L
        }
        secondaryColorBinding.notifyChange()
        secondaryColorBinding.requestRebind()
        return binding.root
    }

    /**
     * Kept as a field so the instance registered in onViewCreated is the one removed in
     * onDestroyView.
     */
    private val observer = FragmentResultObserver(1, this)

    override fun onDestroyView() {
        viewModel.deleteAccountEvent.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding.titleFirst.text = getString(R.string.deleteAccount)
        val signupType = viewModel.settingsRepository.getPersonalData().signupType
        // For example, signupType 2 shows the container, sets deleteAccount_text and attaches
        // listener code 1. Any other value, such as 0 or 1, hides the container and sets
        // deleteAccount_text2.
        when (signupType) {

            2 -> {
                binding.titleSecond.text = getString(R.string.deleteAccount_text)
                binding.button.setOnClickListener(DeleteAccountClickListener(this, 1))
                binding.container.visibility = View.VISIBLE
            }

            else -> {
                binding.container.visibility = View.GONE
                // Passing null removes any listener, so the hidden button has no click handling on
                // this branch.
                binding.button.setOnClickListener(null)
                binding.titleSecond.text = getString(R.string.deleteAccount_text2)
            }
        }
        // Looked up only once the view exists, because findNavController searches the view
        // hierarchy for a NavController and throws if none is found.
        navController = Navigation.findNavController(view)
        viewModel.deleteAccountEvent.observe(viewLifecycleOwner, observer)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
