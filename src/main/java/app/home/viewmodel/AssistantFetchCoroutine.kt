package app.home.viewmodel

// ── BraveVanViewModel ───────────────────────────────────────────
internal suspend fun BraveVanViewModel.AssistantFetchCoroutine() = assistantProgressDataRepository.loadAssistantProgress()
