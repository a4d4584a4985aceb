package app.chat

/** What ChatSendHandler hands on when a room opens: the room id (description) and its access token (message). */
data class ChatMessage(val description: String, val message: String)
