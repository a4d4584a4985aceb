/*
 * Describes one conversation entry; every field except hasNewMessage and id has a default.
 */
package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.OpponentDto
import com.zalnerix.common.entities.api.chat.ParticipantDto

data class ConversationActiveDtoItem(
    var hasNewMessage: Boolean,
    val id: String,
    val idService: String = "",
    var lastMessage: MessageDto? = null,
    val messages: ArrayList<MessageDto> = arrayListOf(),
    val opponent: OpponentDto? = null,
    val name: String? = null,
    val participants: List<ParticipantDto> = emptyList()
)
