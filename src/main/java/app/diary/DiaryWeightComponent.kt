/*
 * Drives the weight panel of the diary. bindView must run before start, because it sets the
 * lateinit binding. It also fills the last-registered-data labels with units from the regional
 * configuration, attaches the weight-entry listener, and shows or hides the scale card based on
 * the center's manual-scale permission. start shows the footer, keeps the third panel invisible
 * but laid out, subscribes messageObserver to the view model's events and requests the user's
 * workout stats.
 */
package app.diary

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.chat.nav.FragmentStateObserver
import app.core.repository.SettingsRepository
import app.diary.base.DiaryComponent
import app.home.viewmodel.CurrentWeightViewModel
import androidx.navigation.NavController
import androidx.fragment.app.FragmentManager as TrainingDataSource
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import viewbinding.ConstraintPanelBinding

class DiaryWeightComponent(
    val lifecycle: LifecycleOwner,
    @JvmField val owner: NavController?,
    @JvmField val settingsRepository: SettingsRepository,
    val legacyLastWeightViewModel: CurrentWeightViewModel,
    @JvmField val tracker: TrainingDataSource?
) : DiaryComponent {
    lateinit var binding: ConstraintPanelBinding

    /**
     * Both listeners share one class and are told apart by 0 for the weight card and 1 for the
     * scale card.
     */
    val onWeightClick = ScaleActionClickListener(this, 0)
    val onScaleClick = ScaleActionClickListener(this, 1)

    val messageObserver = FragmentStateObserver(5, this)

    override fun start() {
        binding.footerLayout.visibility = View.VISIBLE
        binding.thirdBinding.root.visibility = View.INVISIBLE

        legacyLastWeightViewModel.events.observe(lifecycle, messageObserver)
        legacyLastWeightViewModel.fetchUserWorkoutStats()
    }

    override fun bindView(view: Any?) {
        binding = view as ConstraintPanelBinding

        binding.thirdBinding.headerText.text = binding.rootView.context.getString(R.string.last_registered_data)
        binding.thirdBinding.footerText.text = this.settingsRepository.getRegionalConfiguration().kilogramsText
        binding.thirdBinding.firstFieldFooter.text = binding.rootView.context.getString(R.string.fat_percentage)
        // Fat is shown as a percentage, so its unit is the literal % instead of the regional
        // weight unit used for the other two fields.
        binding.thirdBinding.lastField.text = "%"
        binding.thirdBinding.secondFieldFooter.text = binding.rootView.context.getString(R.string.muscular_mass)
        binding.thirdBinding.secondLastField.text = this.settingsRepository.getRegionalConfiguration().kilogramsText

        binding.secondBinding.cardAction.setOnClickListener(onWeightClick)
        binding.secondBinding.textField1.text = binding.rootView.context.getString(R.string.enter_today_weight)

        if (this.settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveScaleManual) {
            binding.firstBinding.cardView.setOnClickListener(onScaleClick)
            // The !! throws NullPointerException if the scale card layout has no scale_title view.
            val title = binding.firstBinding.cardView.findViewById<TextView>(R.id.scale_title)!!
            title.text = binding.rootView.context.getString(R.string.weight_control)
            binding.firstBinding.root.visibility = View.VISIBLE
        } else {
            binding.firstBinding.root.visibility = View.GONE
        }
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.WEIGHT
    }
}
