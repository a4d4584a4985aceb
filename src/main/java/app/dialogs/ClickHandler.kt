/*
 * Handles clicks for four unrelated UI actions through one listener class, picking the action from
 * an integer and casting three untyped values to what that action needs. One branch turns
 * time-picker wheels into seconds on an exercise series. Another keeps one radio option checked
 * and stores the questionnaire answer. A third passes a chosen shop category to a callback, and
 * the fallback toggles a filters header between collapsed and expanded.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import app.binding.FragmentTimePickerBinding
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import app.shop.filter.CategoriesHeaderController
import kotlin.jvm.internal.Ref
import app.questionnaire2.QuestionAnswerHandler
import shop.ShopCategorySelection

/**
 * Click listener shared by several screens: [kind] selects the action and
 * [first], [second] and [third] carry the values it works on.
 */
class ClickHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts first, second and third in its own order, so the creator must pass values
     * matching kind; any mismatch throws ClassCastException at click time.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val data = first as TimePickerConfigData
                val binding = second as FragmentTimePickerBinding
                val dialog = third as TimePickerFragment
                val hours = binding.hourPicker.value
                val minutes = binding.minutePicker.value
                val seconds = binding.secondPicker.value
                val item = data.listener
                val etEditParameter = item.editSerieBindingView.etEditParameter
                val parameter = item.editSerieParameter
                val type = parameter.type
                val context = item.context
                val editSerie = parameter.serie
                // Time values are stored in seconds; 3 and 6 are durations, 4 is the rest
                when (type.ordinal) {
                    3 -> {
                        // Worked example: 1 hour, 2 minutes, 5 seconds gives 3600 + 120 + 5 = 3725
                        // seconds.
                        editSerie.duration = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.text = parameter.formatValue(type, context)
                    }
                    4 -> {
                        editSerie.rest = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.text = parameter.formatValue(type, context)
                    }
                    6 -> {
                        editSerie.duration = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.text = parameter.formatValue(type, context)
                    }
                }
                // Runs for every ordinal, so other parameter types leave the series unchanged but
                // still notify and close the picker.
                parameter.notifyChanged()
                dialog.dismiss()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val radioGroup = first as ArrayList<RadioButton>
                val handler = second as QuestionAnswerHandler
                val context = third as Context
                // Single selection is enforced by hand: only the button whose id matches the
                // clicked view stays checked.
                for (button in radioGroup) {
                    button.isChecked = button.id == view.id
                }
                val responses = ArrayList<FormMapper.FormResponse>()
                // The checked index is used directly on question.options, so the buttons must be
                // in the same order as the options; -1 means nothing is checked and leaves the
                // result empty.
                val checkedIndex = radioGroup.indexOfFirst { it.isChecked }
                val question = handler.question
                if (checkedIndex != -1) {
                    // In edit mode a changed choice copies the saved response with the new option
                    // id and flags the question for update, while an unchanged choice reuses the
                    // saved response and clears the flag.
                    if (handler.isEditMode) {
                        val idOption = question.options[checkedIndex].idOption
                        val savedResponse = handler.savedResponse
                        if (savedResponse != null) {
                            if (savedResponse.idOption != idOption) {
                                val response = savedResponse.copy()
                                response.idOption = question.options[checkedIndex].idOption
                                responses.add(response)
                                question.update = true
                            } else {
                                responses.add(savedResponse)
                                question.update = false
                            }
                        } else {
                            // With no saved response the picked option is recorded as a new one.
                            responses.add(FormMapper.FormResponse(idOption))
                        }
                    } else {
                        responses.add(FormMapper.FormResponse(question.options[checkedIndex].idOption))
                    }
                }
                // The result is replaced on every click, including with an empty list when nothing
                // is checked.
                question.result = responses
                // Sends an implicit broadcast with this action after each answer change, so any
                // receiver registered for it can react.
                context.sendBroadcast(Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onActionInTab = first as (ShopCategorySelection) -> Unit
                val category = second as ShopCategoryItemDto
                @Suppress("UNCHECKED_CAST")
                val categories = third as List<ShopCategoryItemDto>
                // The clicked category goes out together with the full sibling list wrapped in
                // ShopCategoriesDto.
                onActionInTab(ShopCategorySelection(category, ShopCategoriesDto(categories)))
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val filtersExpand = first as Ref.BooleanRef
                val controller = second as CategoriesHeaderController
                val filters = third as ArrayList<*>
                // The BooleanRef is shared with the creator, so the expanded state persists across
                // clicks and is visible outside this listener.
                filtersExpand.element = !filtersExpand.element
                val binding = controller.binding
                if (filtersExpand.element) {
                    // Expanded uses a 1000-line limit and a 180-degree arrow; collapsed goes back
                    // to three lines and 360 degrees, which looks the same as unrotated.
                    binding.tvFilters.maxLines = 1000
                    binding.ivArrow.rotation = 180.0f
                    // Both branches set the same text with one filter per line, from each
                    // element's toString, so only the line limit and arrow differ.
                    binding.tvFilters.text = filters.joinToString("\n")
                } else {
                    binding.tvFilters.maxLines = 3
                    binding.ivArrow.rotation = 360.0f
                    binding.tvFilters.text = filters.joinToString("\n")
                }
            }
        }
    }
}
