package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content data is the actual data of the content. There are different types of content, such as
 * [Text], [CallToAction] or [QuickReply]. You can also retrieve the raw representation of the
 * content data via [rawData].
 */
sealed interface ContentData {
    /**
     * Raw representation of the content data.
     */
    val rawData: String

    /**
     * Represents a text message.
     */
    @Serializable
    data class Text(
        val body: String,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a call to action message.
     */
    @Serializable
    data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a quick reply message.
     */
    @Serializable
    data class QuickReply(
        val body: String,
        // Serialized under the "actions" key.
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a list picker message.
     */
    @Serializable
    data class ListPicker(
        val body: String,
        val button: String,
        val items: List<ListItem>,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a media message.
     */
    @Serializable
    data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a location message.
     */
    @Serializable
    data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData: String = ""
    ): ContentData

    /**
     * Represents a data card message which displays information along with actions.
     */
    @Serializable
    data class DataCard(
        val title: String,
        val subtitle: String? = null,
        val media: List<String> = emptyList(),
        val actions: List<Action> = emptyList(),
        override val rawData: String = ""
    ): ContentData

    /**
     * Holds only the raw data of the content.
     */
    data class ContentDataRaw(
        override val rawData: String
    ): ContentData

    /**
     * Represents an action. Can be a URL, a phone number, a reply, or any other action.
     */
    @Serializable(ContentActionSerializer::class)
    sealed interface Action {
        /**
         * Every action variant must override rawData. Each variant defaults it to an empty string,
         * so it may be absent when decoding.
         */
        val rawData: String
        data class Other(
            override val rawData: String = ""
        ): Action

        /**
         * The title and url fields have no defaults, so the generated serializer rejects input
         * missing either key.
         */
        @Serializable
        data class Url(
            val title: String,
            val url: String,
            override val rawData: String = ""
        ): Action

        /**
         * The title and phone fields are required when decoding. Only rawData may be omitted.
         */
        @Serializable
        data class Phone(
            val title: String,
            val phone: String,
            override val rawData: String = ""
        ): Action

        /**
         * This Reply is distinct from ContentData.Reply. It adds a required index and rawData.
         * Inside ContentData, an unqualified Reply resolves to the outer class, so
         * QuickReply.replies holds ContentData.Reply, not this type.
         */
        @Serializable
        data class Reply(
            val title: String,
            val id: String? = null,
            val index: Long,
            override val rawData: String = ""
        ): Action
    }

    /**
     * Represents a reply.
     */
    @Serializable
    data class Reply(
        val title: String,
        val id: String? = null
    )

    /**
     * Represents a list item.
     */
    @Serializable
    data class ListItem(
        val id: String,
        val item: String,
        val description: String? = null
    )
}
