/*
 * Builds the main settings menu. Which options are shown and wired depends on center permissions
 * and settings, stored preferences, the user's age and parsed corporate data, all read from the
 * session view model. onCreateView binds the session theme's primary colour. onViewCreated stores
 * the NavController, attaches a click listener to each option shown, launches a startup job in the
 * view model's scope and observes permissionState and biometricState. onDestroyView removes both
 * observers before the view goes.
 */
package com.zalnerix.settings.ui

import bindingsupport.BaseBinding

import com.zalnerix.settings.R

import common.yearsSince

import androidx.fragment.app.createViewModelLazy

import factories.ViewModelFactoryProducer

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope

import app.settings.listeners.MainSettingsClickListener
import app.settings.listeners.MainSettingsObserver

import androidx.navigation.NavController

import androidx.navigation.Navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import viewmodels.MainSettingsStartupJob
import ui.settings.SessionViewModel as MainSettingsViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zalnerix.common.entities.api.acciona.CorporateDataDto

import app.binding2.SettingsButtonsBinding
import layouts.SettingsButtonsBindingImpl
import org.koin.core.annotation.KoinInternalApi

class MainSettingsFragment : Fragment() {
    @JvmField var navController: NavController? = null

    lateinit var binding: SettingsButtonsBinding

    @OptIn(KoinInternalApi::class)
    val viewModel: MainSettingsViewModel by run {
        val ownerProducer = { this }
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 27)
        createViewModelLazy(
            MainSettingsViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseBinding.inflateInternal(layoutInflater, 2131558604, null, false, null) as SettingsButtonsBinding
        val primaryColorBinding = binding as SettingsButtonsBindingImpl
        // Unlike the sibling screens, this colour comes from the session theme. Only bit 1 is set,
        // because this layout gets just the one variable here.
        primaryColorBinding.primaryColor = viewModel.session.theme.primaryColor()
        // Marks the variable as changed so the layout is rebound
        synchronized(primaryColorBinding) {
            primaryColorBinding.dirtyFlags = primaryColorBinding.dirtyFlags or 1L
        }
        primaryColorBinding.notifyChange()
        primaryColorBinding.requestRebind()
        return binding.root
    }

    /**
     * Both observers are fields, so the instances registered in onViewCreated are the ones
     * onDestroyView removes.
     */
    private val biometricObserver = MainSettingsObserver(this, 0)

    private val permissionObserver = MainSettingsObserver(this, 1)

    override fun onDestroyView() {
        viewModel.permissionState.removeObserver(permissionObserver)
        viewModel.biometricState.removeObserver(biometricObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        // Across this method, each option gets its own listener code, and the codes 0 through 17
        // are each used exactly once.
        binding.toolbar.toolbarBinding.firstImage.setOnClickListener(MainSettingsClickListener(this, 0))
        val businessNumberPreference = viewModel.businessNumberPreference
        // If the key is missing, the result falls back to "". Because getString's return type is
        // nullable, the elvis below still supplies text.
        val businessUserNumber = businessNumberPreference.sharedPreferences.getString(businessNumberPreference.key, "")
        binding.businessNumber.text = getString(R.string.business_number, businessUserNumber ?: "")
        binding.personalInformationOption.setOnClickListener(MainSettingsClickListener(this, 9))
        binding.notificationsOption.setOnClickListener(MainSettingsClickListener(this, 10))
        binding.privacyOption.setOnClickListener(MainSettingsClickListener(this, 11))
        binding.termsOption.setOnClickListener(MainSettingsClickListener(this, 12))
        binding.languageOption.setOnClickListener(MainSettingsClickListener(this, 13))
        binding.helpOption.setOnClickListener(MainSettingsClickListener(this, 14))
        // This block has no else branch, so when the permission is off the option keeps whatever
        // visibility the layout gives it.
        if (viewModel.session.center().centerPermission.isActiveMemberPassword) {
            binding.memberPasswordOption.visibility = View.VISIBLE
            binding.memberPasswordOption.setOnClickListener(MainSettingsClickListener(this, 15))
        }
        binding.dataDownloadOption.setOnClickListener(MainSettingsClickListener(this, 16))
        binding.deleteAccountOption.setOnClickListener(MainSettingsClickListener(this, 17))
        // Onboarding and facial recognition both set GONE explicitly when their permission is off.
        if (viewModel.session.center().centerPermission.isActiveOnBoarding) {
            binding.onboardingOption.visibility = View.VISIBLE
            binding.onboardingOption.setOnClickListener(MainSettingsClickListener(this, 1))
        } else {
            binding.onboardingOption.visibility = View.GONE
        }
        if (viewModel.session.center().centerPermission.isActiveFacialRecognition) {
            binding.facialRecognitionOption.visibility = View.VISIBLE
            binding.facialRecognitionOption.setOnClickListener(MainSettingsClickListener(this, 2))
        } else {
            binding.facialRecognitionOption.visibility = View.GONE
        }
        binding.contactOption.setOnClickListener(MainSettingsClickListener(this, 3))
        binding.logoutOption.setOnClickListener(MainSettingsClickListener(this, 4))
        val basculeConfig = viewModel.scaleSettings.preferences
        // The scale option appears only when the stored flag is true. A missing key counts as
        // false.
        if (basculeConfig.sharedPreferences.getBoolean(basculeConfig.key, false)) {
            binding.basculeOption.visibility = View.VISIBLE
            binding.basculeOption.setOnClickListener(MainSettingsClickListener(this, 5))
        }
        val profileSession = viewModel.session
        if (profileSession.center().centerPermission.isVisiblePublicProfile) {
            // The age is computed from a birthdate in yyyy-MM-dd form. A result of 15 leaves the
            // option untouched, while 16 or more shows it and wires code 6.
            val age = yearsSince(profileSession.user().birthdate, "yyyy-MM-dd")
            if (age >= 16) {
                binding.publicProfileOption.visibility = View.VISIBLE
                binding.publicProfileOption.setOnClickListener(MainSettingsClickListener(this, 6))
            }
        }
        val corporateSession = viewModel.session
        val corporatePreferences = corporateSession.preferences
        val corporateJson = corporatePreferences.sharedPreferences.getString(corporatePreferences.corporateDataKey, "")
        // The stored JSON is parsed on each onViewCreated, and the result may be null, which the
        // check below handles.
        val corporateDataDto: CorporateDataDto? = Gson().fromJson(
            corporateJson ?: "",
            CorporateDataDto::class.java
        )
        val corporateMember = corporateSession.membership().isCorporateMember
        // All four conditions must hold. For example, an active module that allows guests still
        // stays hidden for a user who is not a corporate member.
        if (corporateDataDto != null && corporateDataDto.isModuleActive && corporateDataDto.canInviteGuests && corporateMember) {
            binding.inviteGuestsOption.visibility = View.VISIBLE
            binding.inviteGuestsOption.setOnClickListener(MainSettingsClickListener(this, 7))
        }
        if (viewModel.session.center().centerSetting.isActiveBiometricLOPD) {
            binding.biometricConsentOption.setOnClickListener(MainSettingsClickListener(this, 8))
            binding.biometricConsentOption.visibility = View.VISIBLE
        }
        // Runs the view model's startup job in its own scope
        val startupViewModel = viewModel
        // The job runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when the view is destroyed. Each new view launches another job.
        startupViewModel.viewModelScope.launch(
            block = MainSettingsStartupJob(startupViewModel, null) as suspend CoroutineScope.() -> Unit
        )
        // Observed with viewLifecycleOwner, so delivery stops with the view. onDestroyView also
        // removes both observers explicitly.
        viewModel.permissionState.observe(viewLifecycleOwner, permissionObserver)
        viewModel.biometricState.observe(viewLifecycleOwner, biometricObserver)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
