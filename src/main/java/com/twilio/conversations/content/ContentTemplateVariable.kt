/*
 * Serializable name and value pair for one content template variable.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTemplateVariable(
    val name: String,
    val value: String
)
