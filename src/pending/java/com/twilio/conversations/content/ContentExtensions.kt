/*
 * Turns a template variant's JSON into a typed ContentData, chosen by its content-type string, and
 * keeps the original JSON text alongside the decoded fields.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.json.JsonElement

public fun JsonElement.toContentData(dataType: String): ContentData {
    // Each known type decodes with its own serializer through the shared json instance, then copy
    // fills rawData with this element's JSON string, so "twilio/card" yields a DataCard carrying
    // both. A malformed body for a known type throws from decodeFromJsonElement. Any unmatched
    // type string skips decoding and yields ContentDataRaw holding only the text.
    return when (dataType) {
        // Text
        "twilio/text" -> json.decodeFromJsonElement(ContentData.Text.serializer(), this)
            .copy(rawData = toString())

        // Card
        "twilio/card" -> json.decodeFromJsonElement(ContentData.DataCard.serializer(), this)
            .copy(rawData = toString())

        // Media
        "twilio/media" -> json.decodeFromJsonElement(ContentData.Media.serializer(), this)
            .copy(rawData = toString())

        // QuickReply
        "twilio/quick-reply" -> json.decodeFromJsonElement(ContentData.QuickReply.serializer(), this)
            .copy(rawData = toString())

        // CallToAction
        "twilio/call-to-action" -> json.decodeFromJsonElement(ContentData.CallToAction.serializer(), this)
            .copy(rawData = toString())

        // ListPicker
        "twilio/list-picker" -> json.decodeFromJsonElement(ContentData.ListPicker.serializer(), this)
            .copy(rawData = toString())

        // Location
        "twilio/location" -> json.decodeFromJsonElement(ContentData.Location.serializer(), this)
            .copy(rawData = toString())

        // Unknown type
        else -> ContentData.ContentDataRaw(toString())
    }
}
