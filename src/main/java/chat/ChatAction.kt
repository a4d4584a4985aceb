package chat

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** What a chat screen hands DispatchLambda kind 3: selecting a professionals' category opens its chat. */
sealed class ChatAction {
    data class Select(val category: ProfessionalCategory) : ChatAction()
}
