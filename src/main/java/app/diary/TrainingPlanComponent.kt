/*
 * Shows a training plan card in the diary and fills it from a resume view model. bindView must run
 * before start: it stores the ComponentTrainingPlanBinding and sets the title. start then reads
 * binding to show the details, hide the status area and drop the action card. Finally, start
 * subscribes observer to resumeLiveData for the lifetime of lifecycle and launches
 * ResumeResultCoroutine.
 */
package app.diary

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.chat.nav.FragmentStateObserver
import app.home.viewmodel.ResumeResultCoroutine
import app.home.viewmodel.WorkoutResumeViewModel
import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding
import app.diary.base.DiaryComponent
import com.zalnerix.R
import kotlinx.coroutines.launch

internal class TrainingPlanComponent(
    val lifecycle: LifecycleOwner,
    @JvmField val navController: NavController,
    @JvmField val trainingPlanViewModel: WorkoutResumeViewModel,
) : DiaryComponent {

    lateinit var binding: ComponentTrainingPlanBinding
    val observer = FragmentStateObserver(7, this)

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.TRAINING
    }

    override fun start() {
        binding.detailsLayout.visibility = VISIBLE
        // INVISIBLE keeps the space of the status area in the layout, unlike GONE.
        binding.statusBinding.root.visibility = INVISIBLE
        binding.actionBinding.materialCard.visibility = GONE

        val resumeViewModel = trainingPlanViewModel
        if (resumeViewModel.resumeLiveData.value == null) {
            resumeViewModel.viewModelScope.launch { resumeViewModel.ResumeResultCoroutine() }
        }

        resumeViewModel.resumeLiveData.observe(lifecycle, observer)

        // This launch runs on every start, whatever resumeLiveData holds.
        resumeViewModel.viewModelScope.launch { resumeViewModel.ResumeResultCoroutine() }
    }

    override fun bindView(view: Any?) {
        // A null or differently typed view makes this cast throw.
        binding = view as ComponentTrainingPlanBinding
        (binding.statusBinding.titleView as TextView).text =
            binding.rootView.context.getString(R.string.list_item_training_title)
    }
}
