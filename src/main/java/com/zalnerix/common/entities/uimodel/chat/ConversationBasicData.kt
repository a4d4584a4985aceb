/*
 * Name, optional image URL string and a non-null online flag for a conversation.
 */
package com.zalnerix.common.entities.uimodel.chat

data class ConversationBasicData(
    val name: String,
    val urlString: String?,
    val isOnline: Boolean
)
