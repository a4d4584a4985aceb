package com.zalnerix.settings.ui

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import kotlinx.coroutines.launch
import ui.settings.ChangeLanguageTask
import ui.settings.LanguageViewModel

/**
 * ChangeLanguageFragment's calls on LanguageViewModel: loads the server's language list (kept as
 * the list the row clicks mark) and saves the chosen language through ChangeLanguageTask.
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

fun LanguageViewModel.saveNewLanguage() {
    viewModelScope.launch(block = ChangeLanguageTask(this, null))
}
