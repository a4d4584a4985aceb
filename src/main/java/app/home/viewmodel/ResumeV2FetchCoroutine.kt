/*
 * Loads the V2 workout resume directly from workoutResumeRepository.
 */
package app.home.viewmodel

internal suspend fun WorkoutResumeViewModel.ResumeV2FetchCoroutine() =
    workoutResumeRepository.loadWorkoutV2Resume()
