package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.core.repository.CentersRepository
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import app.services2.ServicesScreenContent
import base.BaseActivity
import org.koin.android.ext.android.inject

/**
 * The centre's services (ServicesScreenContent: categories, then a category's services); a
 * subscription or a credits pack opens in the centre's web page as the member (MultiActionCallback
 * kind 9), which needs the session token, the centre and its colour.
 */
class ServicesActivity : BaseActivity() {
    val userDataRepository: LoginPreferences by inject()
    val centerRepository: CentersRepository by inject()
    val themeRepository: SettingsRepository by inject()

    /** The settings the screen takes its colours from. */
    val viewModel: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ServicesScreenContent(this, 1)(currentComposer, 0) }
    }
}
