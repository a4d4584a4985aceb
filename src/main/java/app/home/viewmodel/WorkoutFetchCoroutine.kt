package app.home.viewmodel

// ── CurrentWeightViewModel ─────────────────────────────────────────────────
internal suspend fun CurrentWeightViewModel.WorkoutFetchCoroutine() =
    currentWeightRepository.loadCurrentWeight()
