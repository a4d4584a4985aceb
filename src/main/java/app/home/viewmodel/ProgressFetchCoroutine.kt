package app.home.viewmodel

// ── ScheduleTaskViewModel ──────────────────────────────────────────────────
internal suspend fun ScheduleTaskViewModel.ProgressFetchCoroutine() = scheduleTaskRepository.loadDiaryActivity()
