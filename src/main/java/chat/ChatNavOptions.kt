package chat

import androidx.navigation.NavOptionsBuilder

/** Navigation options of the chat routes: a professional's chat is opened once on top. */
object ChatNavOptions {
    val professionalChat: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
