/*
 * Shows a dialog that describes one poll and lets the user pick one of five faces. The caller
 * assigns pollData and timeZoneData before the view is created, and a null pollData dismisses the
 * dialog. The header text depends on the poll type and on whether the member program is active.
 * The zoom and print icons open the poll's URLs, and the button and label hand the poll to
 * PollSheetClickListener. The footer is rebuilt as rows for date, hours, room and staff, skipping
 * missing values and putting dividers only between rows.
 */
package app.poll.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.home.viewmodel.PollsViewModel
import app.ui3.DateUtils.formatDate
import app.ui3.DateUtils.parseUtcDate
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollInfoDetail
import com.zalnerix.common.entities.api.polls.PollInfoDetailType
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.polls.ResultPollData
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.DetailHeaderBinding

class PollInfoFragment: DialogFragment() {

    /**
     * Used here only to read settings for the header subtitles.
     */
    private val viewModel : PollsViewModel by viewModel()

    private lateinit var binding : DetailHeaderBinding
    /**
     * Read once in onViewCreated; null there dismisses the dialog instead of building any view.
     */
    @JvmField var pollData : ResultPollData? = null
    /**
     * When this is null, or getTimeZoneByIana gives null, times and dates are formatted in the
     * device's default time zone.
     */
    @JvmField var timeZoneData: TimeZoneData? = null
    /**
     * Stays DEFAULT_VALUE (-1) until a face is tapped, then holds that face's index from 0 to 4.
     */
    @JvmField var selectedPosition: Int = DEFAULT_VALUE

    /**
     * Lazy because binding is lateinit and assigned only in onCreateView, so the list must not be
     * touched before the view exists.
     */
    private val detailIcons : ArrayList<ImageView> by lazy {
        arrayListOf(binding.buttonZoom,binding.buttonPrint)
    }

    /**
     * Any view other than the zoom button falls to the PDF branch; a missing URL passes null on to
     * Utils.openWebSite unchanged.
     */
    private val iconClickListener = View.OnClickListener { v ->
        val url = when(v.id){
            binding.buttonZoom.id ->{
                pollData?.pollDataItem?.infoDetail?.urlZoom
            }else -> {
                pollData?.pollDataItem?.infoDetail?.urlPdf
            }
        }
        Utils.openWebSite(requireContext(),url)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown without a title bar, using the ym_dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.ym_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailHeaderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {

        pollData?.let { data ->

            with(binding.headerText.headerDoubleTextBinding){

                // Poll types other than these two leave the header title and subtitle as the
                // layout inflated them.
                if(
                    data.pollDataItem.typePoll == PollType.TODAY_CLASS.id
                ){

                    titleText.text = getString(R.string.poll_attendee_title)
                    // The points figure is formatted into the subtitle only while the member
                    // program is active; otherwise a text without points is used.
                    subtitleText.text = if(viewModel.settingsRepository.settings().isActivePollMemberProgram){
                        getString(R.string.poll_attendee_badge_subtitle,viewModel.settingsRepository.settings().pointsPollMemberActivity)
                    }else getString(R.string.poll_attendee_badge_subtitle_without_points)

                }else if(
                    data.pollDataItem.typePoll == PollType.ATTENTION_RECEIVED.id
                ){
                    titleText.text = getString(R.string.poll_attendee_title)
                    subtitleText.text = if (viewModel.settingsRepository.settings().isActivePollMemberProgram){
                        getString(R.string.poll_attendee_badge_one_question_subtitle,viewModel.settingsRepository.settings().pointsPollMemberServices)
                    }else getString(R.string.poll_attendee_badge_one_question_subtitle_without_points)
                }

            }

            // Always set, whatever the poll type.
            binding.subtitleView.text = getString(R.string.poll_result_button)

            detailIcons.forEach { icon ->
                icon.setOnClickListener(iconClickListener)
            }

            // The five faces choose the answer: the sheet's send looks for the answer whose icon is
            // the chosen face's position plus one.
            arrayListOf(binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth, binding.iconFifth)
                .forEachIndexed { position, face -> face.setOnClickListener { selectedPosition = position } }

            // The button and label share one listener class, told apart by the third argument, 0
            // for the button and 1 for the label.
            binding.button.setOnClickListener(
                PollSheetClickListener(
                data,
                this,
                0
            )
            )
            binding.label.setOnClickListener(
                PollSheetClickListener(data, this, 1)
            )

            // The caption keeps its inflated text when the poll has no name.
            pollData?.pollDataItem?.infoDetail?.name?.let { name ->
                binding.captionView.text = name
            }

            // Hours and date are derived separately from the same UTC timestamps, each shown in
            // the poll's time zone.
            val startHour = pollData?.pollDataItem?.infoDetail?.dateStart?.let {date->
                date.parseUtcDate().formatDate("HH:mm",timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault())
            }

            val endHour = pollData?.pollDataItem?.infoDetail?.dateEnd?.let {date->
                date.parseUtcDate().formatDate("HH:mm",timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault())
            }

            val dateStart = pollData?.pollDataItem?.infoDetail?.dateStart?.let {date->
                date.parseUtcDate().formatDate("dd-MM-yyyy",timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault())
            }

            // The order here fixes the row order; missing values stay as null entries, so the
            // indexes keep their positions.
            val listInfo = arrayListOf(
                dateStart?.let { PollInfoDetail(it,PollInfoDetailType.POLL_INFO_DATE) },
                pollData?.pollDataItem?.infoDetail?.dateStart?.let {
                    // The hours row depends on dateStart alone: start 14:00 and end 15:30 give
                    // "14:00 - 15:30", and with no end it shows just "14:00".
                    PollInfoDetail(if (endHour != null) "$startHour - $endHour" else "$startHour",PollInfoDetailType.POLL_INFO_DURATION)
                },
                pollData?.pollDataItem?.infoDetail?.roomName?.let { PollInfoDetail(it,PollInfoDetailType.POLL_INFO_ROOM) },
                pollData?.pollDataItem?.infoDetail?.staff?.let { PollInfoDetail(it,PollInfoDetailType.POLL_INFO_TECHNICAL) }
            )

            // Divider height comes from the app_divider dimension; params is null when the
            // fragment has no context.
            val params = context?.resources?.getDimension(R.dimen.app_divider)?.toInt()?.let { height->
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
            }

            // Cleared first, so building the view again does not duplicate rows.
            binding.footerLayout.removeAllViews()

            listInfo.forEachIndexed { index,item ->

                item?.let{data->

                    val ym_iii_tab_item = LayoutInflater.from(context).inflate(R.layout.ym_classes_dashboard_detail_items_body, null, false)

                    // Every child view of the row is required; a missing one fails with its resource name
                    var missingId = R.id.image
                    // The checks run in order image, info_layout, info, type; missingId moves
                    // forward after each view is found, so it names the first absent one.
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(ym_iii_tab_item, R.id.image)
                    if (image != null) {
                        missingId = R.id.info_layout
                        if (ViewBindings.findChildViewById<LinearLayout>(ym_iii_tab_item, R.id.info_layout) != null) {
                            missingId = R.id.info
                            val info = ViewBindings.findChildViewById<AppCompatTextView>(ym_iii_tab_item, R.id.info)
                            if (info != null) {
                                missingId = R.id.type
                                val type = ViewBindings.findChildViewById<AppCompatTextView>(ym_iii_tab_item, R.id.type)
                                if (type != null) {
                                    // The row is added to the footer through its root, a
                                    // ConstraintLayout.
                                    val itemRoot = ym_iii_tab_item as ConstraintLayout

                                    // The label text and icon come from the entry's type, and info
                                    // holds the value.
                                    type.text = itemRoot.context.getString(data.type.resourceString)
                                    info.text = data.info
                                    image.setImageResource(data.type.resourceImage)

                                    binding.footerLayout.addView(itemRoot)

                                    // No divider follows the last non-null entry of listInfo.
                                    if (index != listInfo.indexOfLast { it != null }) {
                                        // For entries [date, null, room, null], the last non-null
                                        // index is 2, so only the date row gets a divider below
                                        // it.
                                        val separator = View.inflate(context, R.layout.ym_divider, null)
                                        binding.footerLayout.addView(separator,params)
                                    }
                                    // Moves on to the next entry and skips the throw below, which
                                    // is reached only when a lookup fails.
                                    return@forEachIndexed
                                }
                            }
                        }
                    }
                    val resourceName = ym_iii_tab_item.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")

                }

            }

        } ?: dismiss()

    }

    companion object{
        /**
         * The starting value of selectedPosition.
         */
        const val DEFAULT_VALUE = -1
    }

}
