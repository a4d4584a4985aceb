package com.zalnerix.launch.ui.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.LoginViewModel
import app.launch.LaunchActionObserver
import com.zalnerix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First screen of MainActivity: checks the stored session, and the observers of its view model's
 * streams (launch actions, messages) navigate on; a two-factor account opens its access validation (AccountValidationLambda).
 */
class LaunchFragment : Fragment() {
    val viewModel: LoginViewModel by viewModel()
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_launch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = NavHostFragment.findNavController(this)
        viewModel.navigationEvent.observe(viewLifecycleOwner, LaunchActionObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, LaunchActionObserver(this, 1))
        viewModel.accountSelectionEvent.observe(viewLifecycleOwner, app.launch.AccountValidationLambda(this, 2))
        viewModel.checkSession()
    }
}
