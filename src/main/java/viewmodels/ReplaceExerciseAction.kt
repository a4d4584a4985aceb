package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.nav.ProfessionalForNewChatFragmentArgs
import app.core.repository.ConversationActiveRepository
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.util.concurrent.atomic.AtomicInteger

/**
 * View model of ProfessionalForNewChatFragment (the professionals of one category a member can
 * start a chat with): arguments.flags is the centre's colour; state a new list of the category's
 * staff, errorState a failed load, loadState the end of every load. chatResult answers a tapped
 * professional (connected, the member's conversation with them or null when there is none yet),
 * newChatResult the conversation the gateway opened with them (ProfessionalChatResultCallback
 * kinds 0 and 1 follow them).
 */
class ReplaceExerciseAction(
    @JvmField val args: ProfessionalForNewChatFragmentArgs,
    settingsRepository: SettingsRepository,
    private val conversationActiveRepository: ConversationActiveRepository,
) : ViewModel() {
    @JvmField val arguments = Arguments(AtomicInteger(settingsRepository.customAppRepository.getCustomColor()))
    @JvmField val state = MutableLiveData<Any?>()
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val loadState = MutableLiveData<Any?>()
    @JvmField val chatResult = MutableLiveData<Pair<Boolean, ConversationActive?>>()
    @JvmField val newChatResult = MutableLiveData<Pair<Boolean, ConversationActive?>>()

    class Arguments(@JvmField val flags: AtomicInteger)

    /** The tapped professional (their user id, the fragment's level): the member's conversation with them, if any. */
    suspend fun loadProfessionals(level: Int) {
        val result = conversationActiveRepository.getConversations()
        chatResult.value = if (result is SuccessResult) Pair(true, result.data.firstOrNull { it.idUser == level }) else Pair(false, null)
        loadState.value = true
    }

    /** A new conversation with the professional (idUser of centre idCenter), opened by the chat gateway. */
    suspend fun fetchProfessional(idUser: Int, idCenter: Int) {
        val result = conversationActiveRepository.createNewChat(idUser, idCenter)
        newChatResult.value = if (result is SuccessResult) Pair(true, result.data) else Pair(false, null)
        loadState.value = true
    }
}
