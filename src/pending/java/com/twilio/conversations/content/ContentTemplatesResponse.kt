package com.twilio.conversations.content

import kotlinx.serialization.Serializable

/**
 * Represents a page of content templates returned by the content templates request.
 */
@Serializable
internal data class ContentTemplatesResponse(
    val templates: List<ContentTemplate>,
    val meta: ContentTemplatesMeta
)
