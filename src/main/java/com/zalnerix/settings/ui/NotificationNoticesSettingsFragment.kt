/*
 * Shows the notification settings: two switches loaded from stored preferences and two observers
 * on the view model's email and push notice streams. onCreateView binds the custom primary colour.
 * onViewCreated wires the back button, registers both observers, sets each switch from its
 * preference and only then attaches the switch listeners. onDestroyView removes both observers
 * before the view goes.
 */
package com.zalnerix.settings.ui

import bindingsupport.BaseBinding

import androidx.fragment.app.createViewModelLazy

import factories.ViewModelFactoryProducer

import androidx.fragment.app.Fragment

import org.koin.android.ext.android.getKoinScope

import app.settings.listeners.NotificationNoticesObserver
import listeners.NotificationSwitchListener

import actions.ClickAction

import ui.settings.NotificationNoticesViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import layouts.NotificationNoticesSettingsBinding
import layouts.NotificationNoticesSettingsBindingImpl
import org.koin.core.annotation.KoinInternalApi

class NotificationNoticesSettingsFragment : Fragment() {
    lateinit var binding: NotificationNoticesSettingsBinding

    @OptIn(KoinInternalApi::class)
    val viewModel: NotificationNoticesViewModel by run {
        val ownerProducer = { this }
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 28)
        createViewModelLazy(
            NotificationNoticesViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseBinding.inflateInternal(layoutInflater, 2131558618, null, false, null) as NotificationNoticesSettingsBinding
        val primaryColorBinding = binding as NotificationNoticesSettingsBindingImpl
        primaryColorBinding.primaryColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        // Marks the variable as changed so the layout is rebound
        synchronized(primaryColorBinding) {
            // Bit 1 flags primaryColor as changed, so requestRebind pushes the new colour into the
            // layout.
            primaryColorBinding.dirtyFlags = primaryColorBinding.dirtyFlags or 1L
        }
        primaryColorBinding.notifyChange()
        primaryColorBinding.requestRebind()
        return binding.root
    }

    /**
     * Fields hold the two observer instances so that onDestroyView can remove exactly the ones
     * registered.
     */
    private val emailObserver = NotificationNoticesObserver(this, 0)
    private val pushObserver = NotificationNoticesObserver(this, 1)

    override fun onDestroyView() {
        viewModel.emailNotices.removeObserver(emailObserver)
        viewModel.pushNotices.removeObserver(pushObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(ClickAction(26, this))
        // These observers are registered with the fragment itself as owner, not with the view's
        // lifecycle. onDestroyView removes both, so each new view registers them afresh.
        viewModel.emailNotices.observe(this, emailObserver)
        viewModel.pushNotices.observe(this, pushObserver)
        val notificationPreferences = viewModel.notificationSettings.preferences
        // If the key is missing, the switch starts unchecked.
        val notifications = notificationPreferences.sharedPreferences.getBoolean(notificationPreferences.notificationsKey, false)
        // Each switch is set before its listener is attached. That way, loading the stored state
        // does not trigger the listener.
        binding.notificationsSwitch.isChecked = notifications
        val emailPreferences = viewModel.emailSettings.preferences
        val emailNotifications = emailPreferences.sharedPreferences.getBoolean(emailPreferences.emailNotificationsKey, false)
        binding.emailNotificationsSwitch.isChecked = emailNotifications
        // Listener code 0 goes to the general switch and code 1 to the email switch. Each instance
        // receives this fragment.
        binding.notificationsSwitch.setOnCheckedChangeListener(
            NotificationSwitchListener(
                this,
                0
            )
        )
        binding.emailNotificationsSwitch.setOnCheckedChangeListener(
            NotificationSwitchListener(
                this,
                1
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
