/*
 * Shows the user's diary activity as a horizontal list, with a panel that may be shown depending
 * on the center's booking type. bindView stores the ComponentYourDiaryBinding and hides the
 * header, list and action card. start subscribes observer to the view model's events and launches
 * ProgressPostCoroutine. showDiary replaces the panel with the list. showDiary reads binding, so
 * bindView must have run before it, while start does not touch binding.
 */
package app.diary

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.nav.FragmentStateObserver
import app.core.repository.SettingsRepository
import app.home.viewmodel.ProgressPostCoroutine
import app.home.viewmodel.ScheduleTaskViewModel
import androidx.navigation.NavController
import app.poll.ui.DiaryActivityAdapter
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import com.zalnerix.diary.databinding.ComponentYourDiaryBinding
import actions.ClickAction
import app.diary.base.DiaryComponent
import com.zalnerix.R
import kotlinx.coroutines.launch

internal class YourDiaryComponent(
    val lifecycleOwner: LifecycleOwner,
    val navController: NavController,
    val settingsRepository: SettingsRepository,
    val legacyYourDiaryViewModel: ScheduleTaskViewModel,
) : DiaryComponent {

    lateinit var binding: ComponentYourDiaryBinding
    val observer = FragmentStateObserver(9, this)
    val clickListener = ClickAction(16, this)

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.DIARY
    }

    override fun start() {
        legacyYourDiaryViewModel.events.observe(lifecycleOwner, observer)
        legacyYourDiaryViewModel.viewModelScope.launch { legacyYourDiaryViewModel.ProgressPostCoroutine() }
    }

    override fun bindView(view: Any?) {
        // A null or differently typed view makes this cast throw.
        binding = view as ComponentYourDiaryBinding
        binding.headerBinding.root.visibility = GONE
        // The panel is made visible only when the center's booking type equals the ZALNERIX id.
        // Otherwise it keeps the visibility from the inflated layout.
        if (settingsRepository.getCenterSettingAndPermission().centerSetting.bookingType == BookingType.ZALNERIX.id) {
            binding.panelLayout.visibility = VISIBLE
        }
        binding.recyclerView.visibility = GONE
        binding.actionBinding.materialCard.visibility = GONE
    }

    fun showDiary(diaryActivity: DiaryActivityData) {
        binding.panelLayout.visibility = GONE
        binding.actionBinding.materialCard.visibility = GONE
        // Once the list is shown, taps on the component's root no longer trigger a handler.
        binding.rootView.setOnClickListener(null)
        binding.recyclerView.setHasFixedSize(true)
        // Each call installs a new non-reversed horizontal layout manager and a new adapter,
        // replacing any earlier list.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        val diaryAdapter = DiaryActivityAdapter(
            diaryActivity,
            navController,
            settingsRepository.getTimeZone()
        )
        binding.recyclerView.adapter = diaryAdapter
        // The list is revealed only after its layout manager and adapter are in place.
        binding.recyclerView.visibility = VISIBLE
    }
}
