/*
 * Puts the rewards screen into a ComposeView, and start does nothing. If setting the content
 * throws, including when the view is not a ComposeView, the component asks MainDiaryFragment to
 * remove the REWARDS controller.
 */
package app.diary

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import app.core.repository.SettingsRepository
import app.diary.base.DiaryComponent
import rewards.RewardsViewModel as ResultActionListener
import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment

class DiaryRewardsComponent(
    val lifecycle: LifecycleOwner,
    owner: NavController?,
    settingsRepository: SettingsRepository,
    viewModel: ResultActionListener
) : DiaryComponent {

    override fun start() {}

    override fun bindView(view: Any?) {
        // The fallback casts lifecycle to MainDiaryFragment, so any other owner type would throw
        // from the catch block.
        try {
            (view as ComposeView).setContent(
                DiaryAction.rewardsScreen
            )
        } catch (e: Exception) {
            (lifecycle as MainDiaryFragment).removeController(DiaryComponentEnum.REWARDS)
        }
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.REWARDS
    }
}
