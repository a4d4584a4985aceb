package com.zalnerix.chat.ui.activities

import ui.scale.FontScaleBaseActivity

/**
 * Opens a conversation from outside the chat tab (new chat, tapped chat notification).
 */
class ConversationActivity : FontScaleBaseActivity()
