package com.zalnerix.services.ui.activities

import app.core.repository.CentersRepository
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import base.BaseActivity
import org.koin.android.ext.android.inject

/**
 * The centre's services; a subscription or a credits pack opens in the centre's web page as the
 * member (MultiActionCallback kind 9), which needs the session token, the centre and its colour.
 */
class ServicesActivity : BaseActivity() {
    val userDataRepository: LoginPreferences by inject()
    val centerRepository: CentersRepository by inject()
    val themeRepository: SettingsRepository by inject()
}
