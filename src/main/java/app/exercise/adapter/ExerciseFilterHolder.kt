/*
 * Binds the header row of an exercise list (four type buttons, a sub-filter card, a search field,
 * a progress bar and a toolbar) and keeps it in step with the shared FilterExerciseControl. Each
 * call to bind rebuilds the views from that control, restoring the chosen type, text and
 * sub-filter label. In mode 0, bind also wires each type button to a FilterActionLambda. A button
 * press clears the text and sub-filter, writes the new type into the control and highlights that
 * button through selectFilterType. It then reports the choice to filterListener through
 * onSportDetailsChanged. Because the views are rebuilt from the control, every selection is
 * written there before the views change.
 */
package app.exercise.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.exercise.databinding.FilterBinding
import watchers.FieldTextWatcher
import androidx.fragment.app.FragmentManager as TrainingDataSource
import helpers.StrengthMobilityFilter as SubFilterType
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import training.AddReplaceListener
import java.util.Timer

/**
 * View holder for the exercise filter header.
 * Filter types: 5 strength, 6 cardio, 7 mobility, anything else activity.
 */
internal class ExerciseFilterHolder(
    @JvmField internal val binding: FilterBinding,
    @JvmField internal val filterListener: AddReplaceListener,
    @JvmField internal val owner: TrainingDataSource?,
    @JvmField internal val filterControl: FilterExerciseControl,
    val mode: Int,
    @JvmField val selectedId: Int,
) : RecyclerView.ViewHolder(binding.root) {
    var refreshTimer: Timer? = null
    /**
     * Built on first access by running FilterActionLambda with target 4, whose fallback branch
     * returns the sorted sub-filter list; the cast holds only for targets outside 0 to 3, since
     * those return Unit.
     */
    val subFilters: ArrayList<SubFilterType>
            by lazy { FilterActionLambda(this, 4).invoke() as ArrayList<SubFilterType> }

    /**
     * Detached and reattached around every programmatic setText in this holder, so it only sees
     * what the user types.
     */
    @JvmField val textWatcher = FieldTextWatcher(15, this)

    /**
     * Resets the sub-filter id, label and text in the control, then empties the field. The watcher
     * is removed before setText(null) so the clearing does not reach it. Calling this before
     * selectFilterType means the listener receives subFilterId -1 and an empty string.
     */
    fun clearFilterText() {
        filterControl.subFilterId = -1
        filterControl.txtSubFilter = null
        filterControl.filterText = null

        binding.etFilterText.removeTextChangedListener(textWatcher)
        binding.etFilterText.setText(null)
        binding.etFilterText.clearFocus()
        binding.etFilterText.addTextChangedListener(textWatcher)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Ends the loading state on the button that matches the control's current filterType, using
     * the same mapping that selectFilterType uses when it starts loading.
     */
    fun clearSelectorStates() {
        when (filterControl.filterType) {
            5 -> binding.btnFilterStrength.hideLoading()
            6 -> binding.btnFilterCardio.hideLoading()
            7 -> binding.btnFilterMovility.hideLoading()
            else -> binding.btnFilterActivity.hideLoading()
        }
    }

    /**
     * Greys out the sub-filter card: it stops taking clicks, and its stroke, icon tint and title
     * all use one colour resource.
     */
    fun disableSubFilter() {
        binding.filterCard.card.apply {
            isEnabled = false
            setOnClickListener(null)
            strokeColor = ContextCompat.getColor(itemView.context, 2131099892)
        }
        binding.filterCard.apply {
            icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    2131099892
                )
            )
            title.setTextColor(ContextCompat.getColor(itemView.context, 2131099892))
        }
    }

    /**
     * Re-enables the card with FilterClickListener target 1 for clicks and tints its icon and
     * title with the binding's activeColor.
     */
    fun enableSubFilter() {
        binding.filterCard.card.apply {
            isEnabled = true
            setOnClickListener(FilterClickListener(this@ExerciseFilterHolder, 1))
            strokeColor = ContextCompat.getColor(itemView.context, 2131099884)
        }
        binding.filterCard.apply {
            icon.imageTintList = ColorStateList.valueOf(binding.activeColor)
            title.setTextColor(binding.activeColor)
        }
    }

    /**
     * Highlights the button for id, resets the other three through updateButtonState, and enables
     * the sub-filter card for every type except cardio (6), where it is disabled. With apply
     * false, only the views change.
     */
    fun selectFilterType(
        id: Int,
        listener: AddReplaceListener,
        apply: Boolean,
    ) {
        val hashId = selectedId
        when (id) {
            5 -> {
                binding.btnFilterStrength.select(hashId)
                updateButtonState(binding.btnFilterCardio)
                updateButtonState(binding.btnFilterActivity)
                updateButtonState(binding.btnFilterMovility)
                enableSubFilter()
            }
            7 -> {
                binding.btnFilterMovility.select(hashId)
                updateButtonState(binding.btnFilterActivity)
                updateButtonState(binding.btnFilterStrength)
                updateButtonState(binding.btnFilterCardio)
                enableSubFilter()
            }
            6 -> {
                binding.btnFilterCardio.select(hashId)
                updateButtonState(binding.btnFilterActivity)
                updateButtonState(binding.btnFilterStrength)
                updateButtonState(binding.btnFilterMovility)
                disableSubFilter()
            }
            else -> {
                binding.btnFilterActivity.select(hashId)
                updateButtonState(binding.btnFilterCardio)
                updateButtonState(binding.btnFilterStrength)
                updateButtonState(binding.btnFilterMovility)
                enableSubFilter()
            }
        }
        if (apply) {
            // The loading button is chosen from filterControl.filterType rather than id, so
            // callers store the new type first, as FilterActionLambda does.
            when (filterControl.filterType) {
                5 -> binding.btnFilterStrength.showLoading()
                6 -> binding.btnFilterCardio.showLoading()
                7 -> binding.btnFilterMovility.showLoading()
                else -> binding.btnFilterActivity.showLoading()
            }
            listener.onSportDetailsChanged(
                id,
                filterControl.subFilterId,
                binding.etFilterText.text.toString()
            )
            (itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                itemView.windowToken,
                0
            )
        }
    }

    /**
     * Writes a label into the control and shows it in textView. For types 5 and 7 it finds the
     * subFilters entry whose id equals the selectedId parameter, which shadows the holder's field.
     * If no entry matches, as with the -1 passed after a type change, first throws and the
     * fallback label is used. Type 6 always gets that fallback, and any other type gets a
     * different label.
     */
    fun updateSubFilterText(id: Int, textView: TextView, selectedId: Int) {
        filterControl.txtSubFilter = when (id) {
            5, 7 -> {
                try {
                    itemView.context.getString(subFilters.first { it.id == selectedId }.labelRes)
                } catch (e: NoSuchElementException) {
                    itemView.context.getString(2131952440)
                }
            }
            6 -> itemView.context.getString(2131952440)
            else -> itemView.context.getString(2131952439)
        }
        textView.text = filterControl.txtSubFilter
    }

    /**
     * In mode 1 the other buttons are disabled; in any other mode they are only unselected.
     */
    fun updateButtonState(button: SelectorButtonCustom) {
        if (mode == 1) button.disable() else button.unselect()
    }

    /**
     * Rebuilds the header from filterControl on each bind; apply only decides whether the progress
     * bar is shown.
     */
    fun bind(apply: Boolean) {
        binding.toolbar.setTitle(
            if (mode == 0) {
                itemView.context.getString(2131952567)
            } else {
                itemView.context.getString(2131951759)
            }
        )
        binding.toolbar.toolbarBinding.firstImage.setOnClickListener(
            FilterClickListener(this, 0)
        )
        binding.filterCard.selectedIndex = selectedId
        binding.filterCard.title.text = itemView.context.getString(2131951722)
        binding.filterCard.icon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                2131231114
            )
        )

        // Restoring saved text with the watcher detached keeps the restore from counting as user
        // input; null text leaves the field unchanged.
        binding.etFilterText.removeTextChangedListener(textWatcher)
        if (filterControl.filterText != null) {
            binding.etFilterText.setText(filterControl.filterText)
        }
        binding.etFilterText.addTextChangedListener(textWatcher)

        // Passing false here means rebinding neither starts loading nor calls the listener again.
        selectFilterType(filterControl.filterType, filterListener, false)
        // A cached label is reused; otherwise updateSubFilterText computes it and stores it in the
        // control.
        if (filterControl.txtSubFilter != null) {
            binding.tvShowingExercises.text = filterControl.txtSubFilter
        } else {
            updateSubFilterText(
                filterControl.filterType,
                binding.tvShowingExercises,
                filterControl.subFilterId
            )
        }

        // This runs after selectFilterType, whose fallback branch enabled the card, so type 0 in
        // mode 1 ends with the card disabled.
        if (mode == 1
            && filterControl.filterType == 0
        ) {
            disableSubFilter()
        }
        // Only mode 0 gets click handlers; targets 0, 1, 2 and 3 map to types 5, 6, 7 and 0.
        if (mode == 0) {
            binding.btnFilterStrength.setClickListener(FilterActionLambda(this, 0))
            binding.btnFilterCardio.setClickListener(FilterActionLambda(this, 1))
            binding.btnFilterMovility.setClickListener(FilterActionLambda(this, 2))
            binding.btnFilterActivity.setClickListener(FilterActionLambda(this, 3))
        }

        setProgressVisible(apply)
    }
}
