package app.diary

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner
import app.chat.nav.FragmentStateObserver
import actions.ClickAction
import compat.registerReceiverCompat
import app.diary.base.DiaryComponent
import app.home.viewmodel.ConversationActiveViewModel
import receivers.MessageReceiver as Password2
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import viewbinding.ItemCardBinding

class DiaryChatComponent (
    val lifecycle: LifecycleOwner,
    val context: Context,
    val accessChatViewModel: ConversationActiveViewModel
) : DiaryComponent {
    /**
     * Set in bindView. start reads it, so bindView must run first or the lateinit access throws.
     */
    lateinit var binding: ItemCardBinding

    val unreadReceiver = Password2(11, this)

    val messageObserver = FragmentStateObserver(3, this)

    override fun start() {
        binding.cardView.setOnClickListener(ClickAction(12, this))
        // A failed receiver registration is swallowed, so the card keeps its click listener and
        // chat observation.
        try {
            val intentFilter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            context.registerReceiverCompat(unreadReceiver, intentFilter)
        } catch (e: Exception) { }
        observeChatMessages()
    }

    override fun bindView(view: Any?) {
        binding = view as ItemCardBinding
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.CHAT
    }


    fun observeChatMessages() {
        // The observer is attached before the fetch is triggered.
        accessChatViewModel.events.observe(lifecycle, messageObserver)
        accessChatViewModel.fetchConversationInformation()
    }
}
