/*
 * Fetches the workout resume from the repository; the resume coroutines call it on Dispatchers.IO.
 */
package app.resume

suspend fun HomeResumeViewModel.FetchWorkoutCoroutine() = workoutResumeRepository.loadWorkoutResume()
