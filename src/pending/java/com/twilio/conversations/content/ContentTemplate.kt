/*
 * Holds one content template decoded from JSON, with snake_case keys for its name and dates. The
 * dates, the variable list and the variants map each use a custom serializer, and variants maps
 * keys to ContentData.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
public data class ContentTemplate(
    public val sid: String,

    @SerialName("friendly_name")
    public val friendlyName: String,

    @SerialName("date_created")
    @Serializable(with = DateAsTextSerializer::class)
    public val dateCreated: Date,

    @SerialName("date_updated")
    @Serializable(with = DateAsTextSerializer::class)
    public val dateUpdated: Date,

    @Serializable(with = ContentVariablesListAsTextSerializer::class)
    public val variables: List<ContentTemplateVariable>,

    @Serializable(with = ContentVariantsSerializer::class)
    public val variants: Map<String, ContentData>
)
