package listeners

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment
import com.zalnerix.settings.ui.saveNotices
import kotlinx.coroutines.launch

/**
 * The notices screen's switches: kind 0 push notifications, kind 1 e-mail notifications. A change
 * shows the loading view and saves both switches' states.
 */
class NotificationSwitchListener(
    private val fragment: NotificationNoticesSettingsFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val binding = fragment.binding
        val pushNotices = if (kind == 0) isChecked else binding.notificationsSwitch.isChecked
        val emailNotices = if (kind == 1) isChecked else binding.emailNotificationsSwitch.isChecked
        binding.loadingView.visibility = View.VISIBLE
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.saveNotices(pushNotices, emailNotices) }
    }
}
