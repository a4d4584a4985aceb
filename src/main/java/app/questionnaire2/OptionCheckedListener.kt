/*
 * On any check change, rebuilds the question's responses from the state of every checkbox the
 * owner holds. It stores them in the question's result and then broadcasts an intent about the
 * finish button. Multiple-choice questions yield only the differences against the previous
 * selections. Single-choice questions yield one new response per checked box.
 */
package app.questionnaire2

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.CommentResponse
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse

class OptionCheckedListener(val owner: FormOptionsHolder, val context: Context) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.apply {
            val results = arrayListOf<FormResponse>()
            question.apply {
                if (owner.isMultiple) {
                    // Newly checked options become new responses; unchecked previous responses are sent back as deleted
                    update = false
                    for (i in 0 until checkBoxes.size) {
                        // Checkbox i is paired with question.options[i], so options must be in the
                        // same order as checkBoxes and must be at least as long.
                        if (checkBoxes[i].isChecked && !owner.isOptionSelected(question.options[i].idOption)) {
                            results.add(FormResponse(question.options[i].idOption, idQuestion = owner.idQuestion))
                            update = true
                        } else if (owner.isOptionSelected(question.options[i].idOption) && !checkBoxes[i].isChecked) {
                            // Each previous response for the unchecked option is copied, marked
                            // deleted and given a CommentResponse built from id. When
                            // previousResponses is null, nothing is added. For example, if A and B
                            // were previously selected and B is unchecked, result holds one
                            // deleted copy of B's response.
                            previousResponses?.forEach {
                                if (it.idOption == question.options[i].idOption) {
                                    val resp = it.copy().apply {
                                        isDeleted = true
                                        comment = CommentResponse(idMemberResponse = id)
                                    }
                                    results.add(resp)
                                    update = true
                                }
                            }
                        }
                    }
                } else {

                    // Single choice ignores previousResponses and leaves update unchanged. Every
                    // checked box yields a fresh response, and no deletions are produced.
                    for (i in 0 until checkBoxes.size) {
                        if (checkBoxes[i].isChecked)
                            results.add(FormResponse(question.options[i].idOption, idQuestion = owner.idQuestion))
                    }
                }
                result = results
            }
        }

        // The broadcast is sent after every change, even when result is empty.
        context.sendBroadcast(Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"))
    }

}
