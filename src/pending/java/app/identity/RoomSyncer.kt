/*
 * Syncs a room through the owner's session repository, passing the member id from the owner's
 * settings along with the given user and room ids.
 */
package app.identity

class RoomSyncer(
        private val owner: RedeemProductViewModel,
        private val userId: String,
        private val roomId: String
) {

    suspend fun sync() = run {
        val sessionRepository = owner.sessionRepository
        val idPerson = owner.memberInfo.settings.id()
        sessionRepository.syncRoom(idPerson, userId, roomId)
    }
}
