package handlers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.ui.actions.ActionRunnable
import app.ui3.ChatScreenViewModel
import com.zalnerix.diary.ui.MainDiaryFragment

/**
 * One observer class for the diary's sources; kind picks the branch and the type of the value:
 * 0 the diary load's result (Boolean), 1 the card a link asks for (ChatScreenViewModel?),
 * 2 whether pull-to-refresh may start, 3 the settings request failed, 4 it is running (Booleans),
 * 5 the settings it brought, 6 a text for the member (String?).
 */
class MainDiaryObserver(private val fragment: MainDiaryFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            // The load ended (the stored settings stay when it failed): the list shows again and the
            // facial check, tutorial and cards follow.
            0 -> {
                binding.swipeRefresh.isRefreshing = false
                binding.rvDiary.isVisible = true
                fragment.checkFacialRecognition()
            }
            // With the cards attached the diary scrolls now; otherwise setupControllers does it.
            1 -> {
                val action = value as ChatScreenViewModel? ?: return
                fragment.pendingAction = action
                if (fragment.controllersAdapter != null) {
                    Handler(Looper.getMainLooper()).post(ActionRunnable(fragment, 6, action))
                }
            }
            2 -> binding.swipeRefresh.isEnabled = value as Boolean
            // The cards are built from the stored settings.
            3 -> if (value == true) {
                binding.loadingLayout.isVisible = false
                binding.rvDiary.isVisible = true
                fragment.setupControllers()
            }
            4 -> binding.loadingLayout.isVisible = value == true
            5 -> if (value != null) {
                binding.loadingLayout.isVisible = false
                binding.rvDiary.isVisible = true
                fragment.setupControllers()
            }
            6 -> {
                val message = value as String?
                if (!message.isNullOrBlank()) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
