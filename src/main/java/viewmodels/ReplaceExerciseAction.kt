package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.nav.ProfessionalForNewChatFragmentArgs
import app.chat3.ConversationRepository
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * View model of ProfessionalForNewChatFragment (the professionals of one category a member can
 * start a chat with): arguments.flags is the centre's colour; state gets the category's staff,
 * errorState a failed load, loadState the end of every load.
 */
class ReplaceExerciseAction(
    @JvmField val args: ProfessionalForNewChatFragmentArgs,
    private val conversationRepository: ConversationRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {
    @JvmField val arguments = Arguments(AtomicInteger(settingsRepository.customAppRepository.getCustomColor()))
    @JvmField val state = MutableLiveData<Any?>()
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val loadState = MutableLiveData<Any?>()

    class Arguments(@JvmField val flags: AtomicInteger)

    /** Reloads the centre's categories and publishes the staff of this screen's category (level is the screen's request level; the list does not depend on it). */
    suspend fun loadProfessionals(@Suppress("UNUSED_PARAMETER") level: Int) {
        val result = withContext(Dispatchers.IO) { conversationRepository.getProfessionalCategories() }
        if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val categories = result.data as List<ProfessionalCategory>
            state.value = categories.firstOrNull { it.id == args.category?.id }?.staff ?: emptyList<Any>()
        } else {
            errorState.value = true
        }
        loadState.value = true
    }
}
