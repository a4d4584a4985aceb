/*
 * Shows the assistant card in the diary, with its title and subtitle taken from string resources,
 * and feeds it from the view model's events. bindView must run first, because it stores the
 * ComponentYourAssistantBinding that start reads. start shows both side layouts and hides the
 * status area while keeping its space. It then subscribes observer for the lifetime of lifecycle
 * and launches AssistantProgressCoroutine in the view model's scope.
 */
package app.diary

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.chat.nav.FragmentStateObserver
import app.home.viewmodel.AssistantProgressCoroutine
import app.home.viewmodel.BraveVanViewModel
import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentYourAssistantBinding
import app.diary.base.DiaryComponent
import com.zalnerix.R
import kotlinx.coroutines.launch

internal class YourAssistantComponent(
    val lifecycle: LifecycleOwner,
    val navController: NavController,
    val yourAssistantViewModel: BraveVanViewModel,
) : DiaryComponent {

    lateinit var binding: ComponentYourAssistantBinding
    val observer = FragmentStateObserver(8, this)

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.ASSISTANT
    }

    override fun start() {
        binding.rightLayout.visibility = VISIBLE
        binding.statusBinding.root.visibility = INVISIBLE
        binding.leftLayout.visibility = VISIBLE
        yourAssistantViewModel.events.observe(lifecycle, observer)
        // Each call to start launches a new coroutine, which is cancelled with the view model, not
        // with lifecycle.
        yourAssistantViewModel.viewModelScope.launch { yourAssistantViewModel.AssistantProgressCoroutine() }
    }

    override fun bindView(view: Any?) {
        binding = view as ComponentYourAssistantBinding
        (binding.statusBinding.titleView as TextView).text =
            binding.rootView.context.getString(R.string.your_assistant_layout_title)
        (binding.statusBinding.subtitleView as TextView).text =
            binding.rootView.context.getString(R.string.your_assistant_layout_msg_main)
    }
}
