package com.zalnerix.common.entities.api.chat.conversation

import com.zalnerix.common.entities.api.chat.MessageDtoKt
import com.zalnerix.common.entities.uimodel.chat.Conversation

/** The UI model of one page of a conversation: its paging as sent, each message mapped with toMessage. */
fun ConversationDto.toConversation(): Conversation =
    Conversation(nextPage, token, messages.map { MessageDtoKt.toMessage(it) })
