/*
 * Drives the diet card in the diary list. bindView must run first, because it sets the lateinit
 * binding and writes the out-of-schedule status texts. start then shows the details area, keeps
 * the status box invisible but still laid out, and hides the action card. It also subscribes
 * messageObserver to the view model's helper stream and asks the view model to load today's diet.
 * updateDietCard collapses the details, status and title and turns the card into an action card
 * whose first label depends on whether a current diet exists.
 */
package app.diary

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.nav.FragmentStateObserver
import app.core.repository.SettingsRepository
import app.diet.viewmodel.DietViewModel
import app.diary.base.DiaryComponent
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import viewbinding.TimetableItemBinding
import com.zalnerix.R

class DiaryDietComponent(
    val lifecycle: LifecycleOwner,
    @JvmField val owner: NavController?,
    val dietTodayViewModel: DietViewModel,
    @JvmField val settingsRepository: SettingsRepository
) : DiaryComponent {

    /**
     * One observer instance is held for the component's lifetime, and start registers it against
     * the given lifecycle owner.
     */
    val messageObserver = FragmentStateObserver(4, this)

    lateinit var binding: TimetableItemBinding

    override fun start() {
        binding.detailsLayout.visibility = View.VISIBLE
        binding.statusBinding.root.visibility = View.INVISIBLE
        binding.actionBinding.cardAction.visibility = View.GONE
        dietTodayViewModel.helper.observe(lifecycle, messageObserver)
        dietTodayViewModel.loadTodayDiet()
    }

    override fun bindView(view: Any?) {
        // Throws ClassCastException if the object passed in is not a TimetableItemBinding.
        binding = view as TimetableItemBinding
        binding.statusBinding.statusText.text = binding.rootView.context.getString(R.string.diet_status_box_out_of_schedule)
        binding.statusBinding.statusTip.text = binding.rootView.context.getString(R.string.diet_status_box_out_of_schedule_text)
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.DIET
    }


    fun updateDietCard(hasNoDietCurrent: Boolean) {
        // A true value shows the plain diet label, and false shows the diet_card_title label. Both
        // branches hide the same views, load the same icon and show the action card with the
        // add_diet text.
        if (hasNoDietCurrent) {
            binding.detailsLayout.visibility = View.GONE
            binding.statusBinding.root.visibility = View.GONE
            binding.titleView.visibility = View.GONE
            binding.actionBinding.textField1.text = binding.rootView.context.getString(R.string.diet)
            binding.actionBinding.textField2.text = binding.rootView.context.getString(R.string.add_diet)
            Glide.with(binding.actionBinding.imageGym).load(R.drawable.ic_diet_card).into(binding.actionBinding.imageGym)
            binding.actionBinding.cardAction.visibility = View.VISIBLE
        } else {
            binding.detailsLayout.visibility = View.GONE
            binding.statusBinding.root.visibility = View.GONE
            binding.titleView.visibility = View.GONE
            binding.actionBinding.textField1.text = binding.rootView.context.getString(R.string.diet_card_title)
            binding.actionBinding.textField2.text = binding.rootView.context.getString(R.string.add_diet)
            Glide.with(binding.actionBinding.imageGym).load(R.drawable.ic_diet_card).into(binding.actionBinding.imageGym)
            binding.actionBinding.cardAction.visibility = View.VISIBLE
        }
    }
}
