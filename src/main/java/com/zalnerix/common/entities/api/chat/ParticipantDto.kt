/*
 * Chat participant record; only the ids and identity lack null defaults.
 */
package com.zalnerix.common.entities.api.chat

data class ParticipantDto(
    val friendlyName: String? = null,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? =null,
    val avatar: AvataDto? = null
)
