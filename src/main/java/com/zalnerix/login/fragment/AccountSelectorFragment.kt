/*
 * Lists the user's accounts and continues to an external web view for the chosen one. The adapter
 * reports taps through onAccountSelected. A device-blocked account disables the continue button
 * and shows a dialog. Any other account enables the button and is passed to the view model. The
 * button navigates with the last tapped account, or with the account from the fragment arguments
 * if none was tapped. Login success shows a loader. The loading, error and success observers are
 * kept as fields and removed in onDestroyView, while the two AccountSelectorObserver instances
 * rely only on the view lifecycle.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R
import app.login.adapter.AccountSelectorAdapter
import app.login.adapter.AccountSelectorListener
import app.ui3.LoadingUtil
import signup.AccountSelectorObserver
import app.dialogs.DialogConfirmationDataSingleButton
import app.dialogs.SingleButtonDialog
import androidx.fragment.app.Fragment
import login.LoginViewModel
import ui.binding2.ProfileActionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSelectorFragment : Fragment(), AccountSelectorListener {
    private lateinit var binding: ProfileActionBinding
    val viewModel: LoginViewModel by viewModel()
    /**
     * Reads the fragment arguments on first access. requireArguments() throws if the fragment was
     * started without a bundle.
     */
    private val accountLazy = lazy { AccountSelectorFragmentArgs.fromBundle(requireArguments()).account }
    /**
     * The controller is looked up once and then cached for the fragment's lifetime.
     */
    private val navControllerLazy = lazy { findNavController() }
    private var selectedAccount: Account? = null
    /** The loader that AccountSelectorObserver hides once the login has gone on. */
    @JvmField val loadingLazy = lazy { LoadingUtil(childFragmentManager, viewModel.settingsRepository.customAppRepository.getSelectedProfileItem()) }

    fun getNavController() = navControllerLazy.value

    // Kept as fields so the same instances can be removed in onDestroyView()
    private val loginSuccessObserver = Observer<Unit> { onLoginSuccess(it) }
    private val errorObserver = Observer<CallbackError> { onErrorState(it) }
    private val accountsStateObserver = Observer<Boolean> { onAccountsState(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileActionBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // The profile and language items feed the layout's binding variables before the view
            // is returned.
            selectedPosition = viewModel.settingsRepository.customAppRepository.getSelectedProfileItem()
            selectedIndex = viewModel.settingsRepository.customAppRepository.getSelectedProfileLanguageItem()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set only for a non-null, non-empty account list. With no accounts the
        // recycler has no adapter and shows nothing.
        if (viewModel.accountDataLazy.value?.isNotEmpty() == true) {
            // A mutable copy is handed over, so changes the adapter makes do not touch the view
            // model's list.
            binding.recycler.adapter = AccountSelectorAdapter(
                (viewModel.accountDataLazy.value ?: listOf()).toMutableList(),
                this,
                viewModel.settingsRepository.customAppRepository.getSelectedProfileItem()
            )
        }
        binding.button.setOnClickListener {
            // The fallback to accountLazy lets the button work even if no row was tapped.
            val direction = AccountSelectorFragmentDirections.actionAccountSelectorFragmentToExternalWebViewFragment(
                account = selectedAccount ?: accountLazy.value,
                profileType = viewModel.settingsRepository.customAppRepository.getSelectedProfileItem(),
                newOnboarding = false
            )
            navControllerLazy.value.navigate(direction)
        }
        // Loading changes are routed to onAccountsState, not to a loader.
        viewModel.loadingState.observe(viewLifecycleOwner, accountsStateObserver)
        viewModel.errorState.observe(viewLifecycleOwner, errorObserver)
        viewModel.loginSuccess.observe(viewLifecycleOwner, loginSuccessObserver)
        viewModel.accountSelected.observe(viewLifecycleOwner, AccountSelectorObserver(this, 1))
        viewModel.accountAction.observe(viewLifecycleOwner, AccountSelectorObserver(this, 2))
    }

    override fun onDestroyView() {
        viewModel.loadingState.removeObserver(accountsStateObserver)
        viewModel.errorState.removeObserver(errorObserver)
        viewModel.loginSuccess.removeObserver(loginSuccessObserver)
        super.onDestroyView()
    }

    private fun onLoginSuccess(unit: Unit) {
        // The first read creates the LoadingUtil with the child fragment manager and the current
        // profile item. Later reads reuse that same instance.
        loadingLazy.value.show()
    }

    private fun onErrorState(genericError: CallbackError) {

    }

    private fun onAccountsState(accountsState: Boolean) {

    }

    /**
     * Both branches store the account, but only the unblocked branch enables the button and tells
     * the view model. A blocked pick therefore stays recorded, yet it cannot be continued with.
     */
    override fun onAccountSelected(account: Account) {
        if(account.isDeviceBlocked) {
            selectedAccount = account
            binding.button.isEnabled = false
            showBlockedDialog()
        } else {
            selectedAccount = account
            binding.button.isEnabled = true
            viewModel.onAccountSelected(account)
        }
    }

    fun showBlockedDialog() {
        val data = DialogConfirmationDataSingleButton(
            getString(R.string.login_blocked_device_error_title),
            getString(R.string.login_blocked_device_error_message),
            getString(R.string.general_ok),
            {},
            viewModel.settingsRepository.customAppRepository.getSelectedProfileItem()
        )
        // The dialog's button action is an empty lambda. It is shown on the parent fragment
        // manager with an empty tag.
        SingleButtonDialog().apply { this.data = data }.show(parentFragmentManager, "")
    }

    companion object {
        /** Read by AccountSelectorObserver (the list's first row). */
        const val defaultIndex = 0
    }
}
