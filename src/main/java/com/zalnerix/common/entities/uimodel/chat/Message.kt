/*
 * One chat message with author, text, date and attached media; its mutable order starts at -1
 * unless given.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Message(
    val idMessage: String,
    val idAuthor: String,
    val message: String,
    var order: Long = -1,
    val date: String,
    val media: List<Media> = emptyList()
)
