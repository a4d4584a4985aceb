package com.Zaltalin.TgApp.application

import app.auth.session.LoginViewModel
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.LogoutRepository
import app.core.repository.SettingsRepository
import app.core.storage.AccountsPreferences
import app.core.storage.BraveVanPreferences
import app.core.storage.DeviceIdPreferences
import app.core.storage.ForegroundPreferences
import app.core.storage.LoginPreferences
import app.core.storage.SelectedCenterPreferences
import app.core.storage.SettingsPreferences
import customapp.CustomAppRepository
import com.zalnerix.R
import app.core.storage.NotificationPushPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import push.ChatAction
import push.PushRepository

/**
 * Definitions the start of the app needs: App's foreground flag, MainActivity's push handling and LaunchFragment's view model.
 */
val startModule = module {
    factory { ForegroundPreferences(androidContext()) }
    factory { NotificationPushPreferences(androidContext()) }
    factory { PushRepository(get()) }
    viewModel { ChatAction(get()) }
    // LaunchFragment's session check; the APIs come from the network module.
    factory { LoginRepository(androidContext(), get(), LoginPreferences(androidContext()), AccountsPreferences(androidContext()), DeviceIdPreferences(androidContext())) }
    factory { CentersRepository(SelectedCenterPreferences(androidContext())) }
    factory { SettingsRepository(androidContext(), get(), LoginPreferences(androidContext()), SettingsPreferences(androidContext()), BraveVanPreferences(androidContext()), CustomAppRepository(androidContext(), get())) }
    factory { LogoutRepository() }
    factory { UniqueIdDeviceRepository() }
    viewModel { LoginViewModel(androidContext().getString(R.string.tg_custom_id), androidContext(), get(), get(), get(), get(), get()) }
}
