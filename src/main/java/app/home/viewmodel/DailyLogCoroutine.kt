package app.home.viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ── MainViewModel ──────────────────────────────────────────────────────────
internal suspend fun MainViewModel.DailyLogCoroutine() =
    dietRepository.loadDiary(
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
    )
