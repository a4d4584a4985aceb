package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paging metadata of a content templates response.
 */
@Serializable
internal data class ContentTemplatesMeta(@SerialName("next_token") val nextToken: String? = null)
