/*
 * Suspends on the auth repository's getAuth and returns its result.
 */
package app.call

internal suspend fun ConversationViewModel.startup() = chatAuthRepository.getAuth()
