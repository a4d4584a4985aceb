package com.Zaltalin.TgApp.application

import app.core.storage.ForegroundPreferences
import app.core.storage.NotificationPushPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import push.ChatAction
import push.PushRepository
import token.TokenViewModel

/**
 * Definitions the start of the app needs: App's foreground flag and MainActivity's push handling, the push service's token.
 */
val startModule = module {
    factory { ForegroundPreferences(androidContext()) }
    factory { NotificationPushPreferences(androidContext()) }
    factory { PushRepository(get()) }
    viewModel { ChatAction(get()) }
    viewModel { TokenViewModel() }
}
