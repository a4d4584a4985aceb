package app.home.viewmodel

// ── WorkoutResumeViewModel ─────────────────────────────────────────────────
internal suspend fun WorkoutResumeViewModel.ResumeFetchCoroutine() =
    workoutResumeRepository.loadWorkoutResume()
