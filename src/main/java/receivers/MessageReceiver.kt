package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.diary.DiaryChatComponent
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import kotlinx.coroutines.launch
import model.LoadDiaryTask
import com.zalnerix.login.fragment.SignUpLoginFragment

/**
 * Receives the app's NOTIFY_HAS_NEW_MESSAGES broadcast for a chat screen; kind 10 is the
 * conversation list (MyChatFragment), which rebinds its chat. Kind 15 receives NAV_TO_HOME for the
 * login / sign-up screen (SignUpLoginFragment), which closes its activity once home opens. Kind 12
 * is the diary (MainDiaryFragment): RESET_HOME loads it again, new messages rebind its chat card;
 * kind 11 is that chat card (DiaryChatComponent), which asks for its conversation state again.
 */
class MessageReceiver(private val kind: Int, private val listener: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 10) {
            (listener as MyChatFragment).bindChat()
        }
        if (kind == 15) {
            (listener as SignUpLoginFragment).activity?.finish()
        }
        if (kind == 11) {
            // The diary's chat card asks for its conversation state again.
            (listener as DiaryChatComponent).observeChatMessages()
        }
        if (kind == 12) {
            val fragment = listener as MainDiaryFragment
            if (intent.action == "com.Zaltalin.TgApp.RESET_HOME") {
                // The diary loads again, as on resume, behind its loading layout.
                fragment.binding.rvDiary.isVisible = false
                fragment.binding.loadingLayout.isVisible = true
                val viewModel = fragment.mainViewModel
                viewModel.viewModelScope.launch(block = LoadDiaryTask(viewModel, null))
            } else {
                // New messages: the chat card is bound again.
                val position = fragment.mainViewModel.controllers.indexOfFirst { it.getComponentType() == DiaryComponentEnum.CHAT }
                if (position >= 0) {
                    fragment.controllersAdapter?.notifyItemChanged(position)
                }
            }
        }
    }
}
