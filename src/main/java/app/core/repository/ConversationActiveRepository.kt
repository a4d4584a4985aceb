package app.core.repository

/** The member's active chat conversations for the home screen (HomeViewModel holds it; no call of it is back yet). */
class ConversationActiveRepository
