package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.chat.R
import ui.scale.FontScaleBaseActivity

/**
 * Opens a conversation from outside the chat tab (new chat, tapped chat notification): its graph
 * starts at ConversationFragment with this activity's arguments (conversation, staffcategory).
 */
class ConversationActivity : FontScaleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation_activity)
        val host = supportFragmentManager.findFragmentById(R.id.conversation_nav_host) as NavHostFragment
        host.navController.setGraph(R.navigation.nav_conversation_graph, intent.extras)
    }
}
