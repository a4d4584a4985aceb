/*
 * Optional chat labels; every field is nullable and defaults to null.
 */
package com.zalnerix.common.entities.api.customapp

data class ChatCustomization(
    val name: String? = null,
    val conversationListText: String? = null,
    val staffListText: String? = null,
)
