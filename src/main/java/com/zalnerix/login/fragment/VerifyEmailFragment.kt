/*
 * Shows a thank-you screen while the user's email awaits verification and lets them run the check
 * again. The check runs as checkEmailVerified in the view model's scope, both from the submit
 * button and on every resume after the first. Its outcome comes back through three LiveData
 * streams: successState drives the submit button's animation, errorState stops it and may show a
 * toast, and loadingState goes to VerifyEmailObserver. All three observers are registered in
 * onViewCreated and removed again in onDestroyView.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import login.CentersSelectionViewModel
import login.checkEmailVerified
import signup.VerifyEmailClickListener
import signup.VerifyEmailObserver
import com.zalnerix.login.R
import app.ui3.LoadingUtil
import databinding.FragmentVerifyEmailBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

class VerifyEmailFragment : Fragment() {
    private lateinit var binding: FragmentVerifyEmailBinding
    lateinit var navController: NavController
    lateinit var pagerAdapter: LoadingUtil
    val vm: CentersSelectionViewModel by viewModel()
    /**
     * Lets onResume skip the resume that directly follows creation, so the automatic check runs
     * only on later resumes.
     */
    private val firstRun = AtomicBoolean(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_verify_email, container, false
        )

        binding.tintColor = vm.settingsRepository.customAppRepository.getCustomColor()
        binding.selectedValue = vm.settingsRepository.customAppRepository.getButtonTextColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        binding.toolbar.toolbarBinding.firstImage.setOnClickListener(VerifyEmailClickListener(this, 0))

        binding.headerText.headerDoubleTextBinding.apply {
            subtitleText.text = getString(R.string.login_welcome)
        }

        // If reading personal data throws, the greeting is built with an empty name so the screen
        // still renders.
        val userName = try {
            val centerToken = vm.settingsRepository.getPersonalData()
            centerToken.name
        } catch (e: Exception) {
            ""
        }

        val centerName = vm.centersRepository.getCenterName()

        // The format arguments are the user name followed by the center name.
        binding.cardView.text = getString(R.string.login_thank_you_for_choosing, userName, centerName)
        binding.labelView.text = getString(R.string.login_happy_training)
        binding.emptyText.text = getString(R.string.login_to_activate_your_account)

        binding.submitButton.setOnClickListener {
            // Launched in the view model's scope rather than the view's, so the check is not
            // cancelled when this view is destroyed.
            vm.viewModelScope.launch {
                vm.checkEmailVerified()
            }
        }

        pagerAdapter = LoadingUtil(
            childFragmentManager,
            vm.settingsRepository.customAppRepository.getCustomColor()
        )

        // The pairing follows the types: successState carries Boolean and drives errorObserver,
        // while errorState carries String? and drives successObserver.
        vm.successState.observe(viewLifecycleOwner, errorObserver)
        vm.errorState.observe(viewLifecycleOwner, successObserver)
        vm.loadingState.observe(viewLifecycleOwner, verifiedObserver)
    }

    override fun onDestroyView() {
        // Removes the same three observer-stream pairs registered in onViewCreated, before the
        // view is torn down.
        vm.errorState.removeObserver(successObserver)
        vm.successState.removeObserver(errorObserver)
        vm.loadingState.removeObserver(verifiedObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (firstRun.get()) {
            firstRun.set(false)
        } else {
            vm.viewModelScope.launch {
                vm.checkEmailVerified()
            }
        }
    }

    /** The check's outcome: the success dialog (on to home) or the error dialog (retry). */
    private val verifiedObserver = VerifyEmailObserver(this, 0)

    /**
     * true starts the submit button's animation; false reverts it without a callback and restores
     * the confirm label at once.
     */
    private val errorObserver = Observer<Boolean> { error ->
        binding.apply {
            if (error) {
                submitButton.startAnimation()
            } else {
                val text = getString(R.string.common_confirm)
                submitButton.revertAnimation(null)
                submitButton.text = text
            }
        }
    }

    /**
     * Reverts the animation and restores the label only in its completion callback. A message that
     * is neither null nor blank is then shown as a long toast.
     */
    private val successObserver = Observer<String?> { errorToast ->
        binding.apply {
            submitButton.revertAnimation {
                submitButton.text = getString(R.string.common_confirm)
                if (!errorToast.isNullOrBlank()) {
                    Toast.makeText(requireContext(), errorToast, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {
        @JvmField val INITIAL_STATE = 0
    }
}
