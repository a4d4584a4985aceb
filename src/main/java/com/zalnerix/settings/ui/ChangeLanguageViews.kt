package com.zalnerix.settings.ui

import app.result.SuccessResult
import ui.settings.LanguageViewModel

/**
 * ChangeLanguageFragment's calls on LanguageViewModel: loads the server's language list (kept as
 * the list the row clicks mark).
 */
suspend fun LanguageViewModel.loadLanguages() {
    loadingEvents.j(true)
    val result = changeLanguageRepository.getLanguages()
    if (result is SuccessResult) {
        languages = result.data
        successEvents.j(result.data)
    } else {
        errorEvents.j(result)
    }
    loadingEvents.j(false)
}
