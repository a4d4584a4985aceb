package ui.settings

import androidx.lifecycle.viewModelScope

/**
 * The settings switch of MultiActionCallback's other toggle kinds: turns the member's assistant on
 * or off as UpdateAssistantTask does, in the caller's coroutine.
 */
suspend fun PermissionViewModel.updateSetting(isActive: Boolean) = UpdateAssistantTask(this, isActive, null).invoke(viewModelScope)
