package com.zalnerix.launch.ui.fragments

import T1.B_2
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
class LaunchFragment : B_2() {
    val viewModel: LoginViewModel by viewModel()
    lateinit var navController: NavController

    override fun b0(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_launch, container, false)

    override fun n0(view: View) {
        navController = NavHostFragment.findNavController(this)
        viewModel.navigationEvent.observe(viewLifecycleOwner, LaunchActionObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, LaunchActionObserver(this, 1))
        viewModel.accountSelectionEvent.observe(viewLifecycleOwner, app.launch.AccountValidationLambda(this, 2))
        viewModel.checkSession()
    }
}
