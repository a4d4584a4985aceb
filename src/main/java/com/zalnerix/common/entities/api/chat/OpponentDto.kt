/*
 * Holds a user's display and identity fields; only avatar and isOnline are nullable, and
 * lastReadMessageIndex is typed Any.
 */
package com.zalnerix.common.entities.api.chat

data class OpponentDto constructor(
    val avatar: AvataDto? = null,
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? = null,
    val lastReadMessageIndex: Any,
    val urlPhoto: String,
)
