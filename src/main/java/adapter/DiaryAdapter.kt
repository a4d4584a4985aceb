/*
 * Turns each DiaryComponent into a RecyclerView row. The view type carries the card's enum value,
 * onCreateViewHolder inflates that card's layout and gathers its child views into a binding
 * object, and onBindViewHolder hands that binding to the component. The holder keeps the binding
 * as Any, so each component must accept the binding type built for its enum entry. The card helper
 * serves the four entries that share one card layout.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.MultiLayoutBinding
import app.binding.StatsToolbarBinding
import androidx.recyclerview.widget.RecyclerView
import app.diary.base.DiaryComponent
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import com.zalnerix.diary.databinding.ComponentShopBinding
import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding
import com.zalnerix.diary.databinding.ComponentYourAssistantBinding
import com.zalnerix.diary.databinding.ComponentYourDiaryBinding
import layouts.HeaderAssistantConfig
import viewbinding.ConstraintPanelBinding
import viewbinding.DiaryFragmentBinding
import viewbinding.HeaderAssistantBinding
import viewbinding.ItemCardBinding
import viewbinding.TimetableItemBinding

/**
 * The diary's list: one row a card, in the order of controllers. A row's view type is its card's
 * DiaryComponentEnum value; the card gets its binding (bindView) on every bind, and starts (start,
 * which loads its data) only while its expanded state is false, which the bind then sets, so
 * scrolling does not load a card again. Clearing the states makes every card start again.
 */
class DiaryAdapter(private val controllers: List<DiaryComponent>) : RecyclerView.Adapter<DiaryAdapter.CardHolder>() {

    /**
     * One flag per controller, indexed by position and false at first. Its size is fixed when the
     * adapter is built.
     */
    val expandedStates = BooleanArray(controllers.size)

    /** A card's row: its root view and the binding its card is handed. */
    class CardHolder(view: View, val binding: Any) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = controllers.size

    /**
     * The value is mapped back with DiaryComponentEnum.entries[viewType], so each value must equal
     * its entry's ordinal. Otherwise the wrong layout is built, or an out-of-range index throws.
     */
    override fun getItemViewType(position: Int): Int = controllers[position].getComponentType().value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val context = parent.context
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return when (DiaryComponentEnum.entries[viewType]) {
            // The header layout is a FrameLayout holding a HeaderAssistant view, and both go into
            // the binding.
            DiaryComponentEnum.HEADER -> {
                val frame = LayoutInflater.from(context).inflate(R.layout.component_diary_header, parent, false) as FrameLayout
                val header = frame.findViewById<HeaderAssistant>(R.id.diary_header)
                CardHolder(frame, HeaderAssistantBinding(frame, header))
            }
            // Built in code rather than inflated, so it needs its own layout params: full width,
            // and the height of its content. The view is also its own binding.
            DiaryComponentEnum.REWARDS -> {
                val composeView = ComposeView(context)
                composeView.layoutParams = layoutParams
                CardHolder(composeView, composeView)
            }
            // These four entries share component_diary_card and differ only in the generated
            // binding class bound to it.
            DiaryComponentEnum.ASSISTANT -> card(parent) { ComponentYourAssistantBinding.bind(it) }
            DiaryComponentEnum.DIARY -> card(parent) { ComponentYourDiaryBinding.bind(it) }
            DiaryComponentEnum.TRAINING -> card(parent) { ComponentTrainingPlanBinding.bind(it) }
            DiaryComponentEnum.SHOP -> card(parent) { ComponentShopBinding.bind(it) }
            // The weight card's scale and register buttons each get a StatsToolbarBinding, and its
            // value and unit labels are grouped into HeaderAssistantConfig.
            DiaryComponentEnum.WEIGHT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.component_diary_weight, parent, false) as ConstraintLayout
                val weightInfo = HeaderAssistantConfig(
                    view.findViewById(R.id.diary_weight_info),
                    view.findViewById(R.id.diary_weight_header),
                    view.findViewById(R.id.diary_weight_unit),
                    view.findViewById(R.id.diary_fat_label),
                    view.findViewById(R.id.diary_fat_unit),
                    view.findViewById(R.id.diary_muscle_label),
                    view.findViewById(R.id.diary_muscle_unit)
                )
                val binding = ConstraintPanelBinding(
                    view,
                    StatsToolbarBinding.bind(view.findViewById(R.id.diary_weight_scale)),
                    StatsToolbarBinding.bind(view.findViewById(R.id.diary_weight_register)),
                    weightInfo,
                    view.findViewById(R.id.diary_weight_progress)
                )
                CardHolder(view, binding)
            }
            DiaryComponentEnum.DIET -> {
                val view = LayoutInflater.from(context).inflate(R.layout.component_diary_diet, parent, false) as LinearLayout
                // The score views are gathered into one MultiLayoutBinding, which
                // TimetableItemBinding holds alongside the button, the basic card and the details
                // view.
                val status = MultiLayoutBinding(
                    view.findViewById<CardView>(R.id.diary_info_score),
                    view.findViewById<Guideline>(R.id.diary_info_score_guideline),
                    view.findViewById<AppCompatImageView>(R.id.diary_info_score_image),
                    view.findViewById<ProgressBar>(R.id.diary_info_score_progress),
                    view.findViewById<TextView>(R.id.diary_info_score_title),
                    view.findViewById<TextView>(R.id.diary_info_score_subtitle),
                    view.findViewById<TextView>(R.id.diary_info_score_value),
                    view.findViewById<TextView>(R.id.diary_info_score_detail)
                )
                val binding = TimetableItemBinding(
                    view,
                    StatsToolbarBinding.bind(view.findViewById(R.id.diary_button)),
                    status,
                    DiaryFragmentBinding.bindDiaryCard(view.findViewById(R.id.diary_item_basic)),
                    view.findViewById(R.id.diary_details),
                    view.findViewById(R.id.diary_diet_title)
                )
                CardHolder(view, binding)
            }
            DiaryComponentEnum.CHAT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.component_diary_chat, parent, false) as LinearLayout
                CardHolder(view, ItemCardBinding(view, view.findViewById(R.id.diary_action_card), view.findViewById(R.id.diary_item_basic_image)))
            }
        }
    }

    /**
     * Inflated with attachToRoot false, since RecyclerView attaches row views itself; parent only
     * supplies layout parameters.
     */
    private fun card(parent: ViewGroup, bind: (View) -> Any): CardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_diary_card, parent, false)
        return CardHolder(view, bind(view))
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val component = controllers[position]
        // Runs on every bind, so a component gets its binding again after each rebind, including
        // when a recycled holder comes back.
        component.bindView(holder.binding)
        // For example, when position 2 is bound for the first time its flag is false, so the flag
        // becomes true and start runs; scrolling it off and back then calls only bindView. The
        // size check keeps an index past the array from throwing.
        if (position < expandedStates.size && !expandedStates[position]) {
            expandedStates[position] = true
            component.start()
        }
    }
}
