/*
 * Immutable value holding a video-call author's names, identity, center and photo.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class AuthorDto (
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val lastname: String,
    val name: String,
    val urlPhoto: String
)
