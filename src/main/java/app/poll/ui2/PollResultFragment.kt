/*
 * Shows a dialog that asks the user to rate a named service. The header subtitle includes points
 * only while the member program is active. Slider changes go to a PollSliderListener holding this
 * fragment. The app icon, button and label each get a PollActionClickListener carrying pollData,
 * with codes 0, 1 and 2. The caller assigns pollData and pollName before the view exists, and a
 * null pollData dismisses the dialog after the header and slider are set.
 */
package app.poll.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.home.viewmodel.PollsViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.api.polls.ResultPollData
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.BaseButtonBinding

class PollResultFragment : DialogFragment() {

    private val viewModel : PollsViewModel by viewModel()

    /**
     * Assigned in onCreateView; must not be read before the view is created.
     */
    lateinit var binding : BaseButtonBinding

    /**
     * Set to DEFAULT_VALUE (-1) at first; no code in this class writes it.
     */
    @JvmField var selectedPosition: Int = DEFAULT_VALUE
    @JvmField var pollData: ResultPollData? = null
    @JvmField var pollName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ym_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseButtonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {

        binding.badge.titleText.text = getString(R.string.poll_services_title)
        binding.badge.subtitleText.text = if (viewModel.settingsRepository.settings().isActivePollMemberProgram){
            getString(R.string.poll_service_badge_subtitle,viewModel.settingsRepository.settings().pointsPollMemberNPS)
        }else getString(R.string.poll_service_badge_subtitle_without_points)

        // pollName is formatted into the poll_service_subtitle string.
        binding.title.text = getString(R.string.poll_service_subtitle,pollName)

        // The listener receives this fragment itself, not the slider's value.
        binding.slider.addOnChangeListener(PollSliderListener(this))

        // A missing app_icon view gets no listener; the button and label are still wired.
        pollData?.let { data ->

            root.findViewById<ImageView>(R.id.app_icon)?.setOnClickListener(
                PollActionClickListener(data, this, 0)
            )
            binding.button.setOnClickListener(
                PollActionClickListener(
                data,
                this,
                1
            )
            )
            binding.label.setOnClickListener(
                PollActionClickListener(data, this, 2)
            )
        } ?: dismiss()

    }



    companion object{
        /**
         * The starting value of selectedPosition.
         */
        const val DEFAULT_VALUE = -1
    }

}
