/*
 * Staff entry of a professional category; identity is untyped, and presence and photo URL are
 * nullable.
 */
package com.zalnerix.common.entities.api.chat

data class ProfessionalForNewChatDto(
    val idUser: Int,
    val idCenter: Int,
    val identity: Any?,
    val name: String,
    val lastname: String,
    val friendlyName: String,
    val isOnline: Boolean?,
    val urlPhoto: String?,
    val email: String
)
