package handlers

import androidx.lifecycle.Observer
import app.ui3.ChatScreenViewModel
import com.zalnerix.diary.ui.MainDiaryFragment

/**
 * Keeps the diary card that an opened link asks for as the fragment's pendingAction; the next
 * setupControllers scrolls to it once the cards are attached.
 */
class PendingActionObserver(private val fragment: MainDiaryFragment) : Observer<ChatScreenViewModel?> {
    override fun onChanged(value: ChatScreenViewModel?) {
        if (value != null) {
            fragment.pendingAction = value
        }
    }
}
