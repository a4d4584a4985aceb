package app.diary

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.binding.MultiLayoutBinding
import app.binding.StatsToolbarBinding
import com.zalnerix.R
import com.zalnerix.diary.databinding.ComponentInfoScoreBinding
import com.zalnerix.diary.databinding.ComponentItemBasicBinding
import layouts.HeaderAssistantConfig
import viewbinding.ConstraintPanelBinding
import viewbinding.DiaryFragmentBinding
import viewbinding.TimetableItemBinding

/*
 * The diet and weight cards' parts under the two names their code reads them by: the components
 * use the shrunk bindings' names (detailsLayout, statusBinding, actionBinding ...), while
 * FragmentStateObserver uses the layout's own (pbDiaryDiet, itemInfoScore, itemBasic ...). Each
 * name hands on to the same view.
 */

// Diet card: the progress, the score card, the header, the basic card and the button below.
val TimetableItemBinding.pbDiaryDiet: View get() = detailsLayout
val TimetableItemBinding.itemInfoScore: ComponentInfoScoreBinding get() = ComponentInfoScoreBinding(statusBinding.root)
val TimetableItemBinding.layoutDietHeader: View get() = titleView
val TimetableItemBinding.itemBasic: ComponentItemBasicBinding get() = ComponentItemBasicBinding(actionBinding.root)
val TimetableItemBinding.btnDiaryGenerateDiet: StatsToolbarBinding get() = headerBinding

// The score card's title and subtitle as the diet card names them.
val MultiLayoutBinding.statusText: TextView get() = ComponentInfoScoreBinding(root).tvDiaryItemInfoScoreTitle as TextView
val MultiLayoutBinding.statusTip: TextView get() = ComponentInfoScoreBinding(root).tvDiaryItemInfoScoreSubtitle as TextView

// The basic card as the diet card names it: the card, its title, description and image.
val DiaryFragmentBinding.cardAction: View get() = ComponentItemBasicBinding(root).cardDiaryItemBasic
val DiaryFragmentBinding.textField1: TextView get() = ComponentItemBasicBinding(root).tvDiaryItemBasicTitle as TextView
val DiaryFragmentBinding.textField2: TextView get() = ComponentItemBasicBinding(root).tvDiaryItemBasicDescription as TextView
val DiaryFragmentBinding.imageGym: ImageView get() = ComponentItemBasicBinding(root).ivDiaryItemBasicDiaryImage as ImageView

// A button with an icon (StatsToolbarBinding.bind: the card, the icon and the label).
val StatsToolbarBinding.itemButtonWithIcon: Any? get() = firstChild
val StatsToolbarBinding.tvButtonWithIconText: Any? get() = thirdChild
val StatsToolbarBinding.cardView: CardView get() = firstChild as CardView
val StatsToolbarBinding.cardAction: CardView get() = firstChild as CardView
val StatsToolbarBinding.textField1: TextView get() = thirdChild as TextView

// Weight card: the progress, the last weighing's panel and the connect-scale button.
val ConstraintPanelBinding.pbDiaryWeight: View get() = footerLayout
val ConstraintPanelBinding.itemWeightInfo: HeaderAssistantConfig get() = thirdBinding
val ConstraintPanelBinding.btnConnectScale: StatsToolbarBinding get() = firstBinding

// The last weighing's values beside their labels.
val HeaderAssistantConfig.rootView: View get() = root
val HeaderAssistantConfig.tvWeightValue: TextView get() = root.findViewById<TextView>(R.id.diary_weight_value)!!
val HeaderAssistantConfig.tvFatValue: TextView get() = root.findViewById<TextView>(R.id.diary_fat_value)!!
val HeaderAssistantConfig.tvMuscleValue: TextView get() = root.findViewById<TextView>(R.id.diary_muscle_value)!!
