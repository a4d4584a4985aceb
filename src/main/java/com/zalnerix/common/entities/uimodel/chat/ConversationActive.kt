/*
 * Summary of one conversation that Android can pass between components as a Parcelable.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and the mutable ones are written with
 * their current values.
 */
@Parcelize
data class ConversationActive(
    val name: String,
    var lastMessage: String,
    val urlImage: String? = null,
    var isNewMessage: Boolean = false,
    var date: String? = null,
    val idConversation: String,
    val isOnline: Boolean?,
    val idOpponent: String,
    val idUser: Int,
    val isNotification: Boolean = false,
    var connectToChat: Boolean = true
) : Parcelable
