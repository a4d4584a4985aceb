/*
 * Holds an access token paired with an identity string, compared by value.
 */
package com.zalnerix.common.entities.api.chat.auth

data class ChatAuth(
    val accessToken: String,
    val identity: String
)
