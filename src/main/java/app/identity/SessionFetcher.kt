/*
 * Fetches a session from the owner's session repository and returns that result unchanged.
 */
package app.identity

class SessionFetcher(private val owner: ChatModule) {

    suspend fun fetch() = run {
        val sessionRepository = owner.sessionRepository
        sessionRepository.fetchSession()
    }
}
