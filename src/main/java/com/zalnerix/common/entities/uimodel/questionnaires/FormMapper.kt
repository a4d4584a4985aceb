/*
 * Turns an API Form into an editable tree of pages, questions and options, fills saved answers
 * into that tree, and flattens the chosen answers back into one list of responses. The two
 * builders differ only in where text comes from: the induction one reads the first translation
 * entry, while the normal one reads plain title fields. addAnswers changes the tree in place, so
 * the same CompleteForm is later passed to the check and result methods. checkQuestionsForm should
 * return true before getResultInductionForm or getResultNormalForm runs, because both force-unwrap
 * every question's result.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import com.zalnerix.common.entities.api.Form
import com.zalnerix.common.entities.api.Translation
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire

object FormMapper {
    /**
     * Pairs each component kind with a numeric code of the same kind as the raw Int that
     * FormQuestion.typeEnum carries.
     */
    enum class FormTypeEnum(val type: Int) {
        TEXT_COMPONENT(1),
        RADIO_COMPONENT(2),
        CHECK_COMPONENT(3),
        CHECK_TEXT_COMPONENT(4),
        UNKNOWN(5)
    }

    data class CompleteForm(var pages: ArrayList<FormPage>, var isCompleted: Boolean = false)
    data class FormPage(
        var namePage: String? = null,
        var descriptionPage: String? = null,
        var questions: ArrayList<FormQuestion>
    )

    /**
     * result stays null until addAnswers finds a matching response, and the update flag decides
     * which questions getUpdateResultNormalForm collects.
     */
    data class FormQuestion(
        var title: String,
        var options: ArrayList<FormOptions> = arrayListOf(),
        var order: Int,
        var typeEnum: Int,
        var result: ArrayList<FormResponse>? = null,
        var update: Boolean = false
    )

    data class FormOptions(
        var idOption: Int,
        var idQuestion: Int,
        var text: String,
        var canBeMentioned: Boolean = false
    )

    /**
     * Used directly as the element type of answers.memberResponses, so addAnswers stores the same
     * objects rather than copies.
     */
    data class FormResponse(
        var idOption: Int? = null,
        var idQuestion: Int? = null,
        var isDeleted: Boolean = false,
        var comment: CommentResponse = CommentResponse(),
        var id: Int = 0,
        var idMemberQuestionnaire: Int = 0
    )

    data class CommentResponse(
        var text: String = "",
        var idMemberResponse: Int = 0,
    )

    /**
     * Only element 0 of each translations list is read, so an empty list throws
     * IndexOutOfBoundsException, and a non-Translation element fails the cast. A missing title
     * becomes an empty string for questions and options, but a page's name and description stay
     * null.
     */
    fun getInductionForm(form: Form): CompleteForm {
        val blocks = form.blocks

        val pages = arrayListOf<FormPage>()
        for (block in blocks) {
            val questions = arrayListOf<FormQuestion>()
            for (question in block.questions) {
                val formQuestion = FormQuestion(
                    title = (question.translations[0] as Translation).title.orEmpty(),
                    typeEnum = question.type,
                    order = question.order
                )
                val options = arrayListOf<FormOptions>()
                for (option in question.options) {
                    options.add(
                        FormOptions(
                            option.id,
                            option.idQuestion,
                            (option.translations[0] as Translation).title.orEmpty(),
                            option.canBeMentioned
                        )
                    )
                }
                formQuestion.options = options
                questions.add(formQuestion)
            }
            pages.add(
                FormPage(
                    (block.translations[0] as Translation).title,
                    (block.translations[0] as Translation).description,
                    questions
                )
            )
        }

        return CompleteForm(pages)
    }

    /**
     * The tree has the same shape as in getInductionForm, but an option's id comes from idOption
     * instead of id.
     */
    fun getNormalForm(form: Form): CompleteForm {
        val blocks = form.blocks

        val pages = arrayListOf<FormPage>()
        for (block in blocks) {
            val questions = arrayListOf<FormQuestion>()
            for (question in block.questions) {
                val formQuestion = FormQuestion(
                    title = question.title.orEmpty(),
                    typeEnum = question.type,
                    order = question.order
                )
                val options = arrayListOf<FormOptions>()
                for (option in question.options) {
                    options.add(
                        FormOptions(
                            option.idOption,
                            option.idQuestion,
                            option.title.orEmpty(),
                            option.canBeMentioned
                        )
                    )
                }
                formQuestion.options = options
                questions.add(formQuestion)
            }
            pages.add(FormPage(block.title, block.description, questions))
        }

        return CompleteForm(pages)
    }

    /**
     * Matching uses only idOption and ignores idQuestion. For example, if a question has options 3
     * and 4 and the responses are 3 (deleted), 4 and 4, the result holds the two option-4
     * responses. If nothing matches, an earlier result is left as it was. If an option id appears
     * in two questions, the same response is attached to both.
     */
    fun addAnswers(form: CompleteForm, answers: AnswersNormalQuestionnaire): CompleteForm {
        for (page in form.pages) {
            for (question in page.questions) {
                val responses = arrayListOf<FormResponse>()
                for (option in question.options) {
                    // The full response list is filtered once per option, so the work grows with
                    // options times responses.
                    answers.memberResponses.filter {
                        it.idOption == option.idOption && !it.isDeleted
                    }.let { filtered ->
                        if (filtered.isNotEmpty()) {
                            responses.addAll(filtered)
                        }
                    }
                }
                if (responses.isNotEmpty()) question.result = responses
            }
        }
        return form
    }

    /**
     * Returns false at the first question whose result is null or empty; a form with no pages or
     * no questions returns true.
     */
    fun checkQuestionsForm(form: CompleteForm): Boolean {
        form.pages.forEach {
            it.questions.forEach { question ->
                if (question.result.isNullOrEmpty()) return false
            }
        }
        return true
    }

    /**
     * Responses come out in page order, then question order, each keeping the order addAnswers
     * gave it.
     */
    fun getResultInductionForm(pages: ArrayList<FormPage>): ArrayList<FormResponse> {
        val listOfResponses = arrayListOf<FormResponse>()
        pages.forEach {
            it.questions.forEach { question ->
                listOfResponses.addAll(question.result!!)
            }
        }
        return listOfResponses
    }

    fun getResultNormalForm(form: CompleteForm): ArrayList<FormResponse> {
        val listOfResponses = arrayListOf<FormResponse>()
        form.pages.forEach {
            it.questions.forEach { question ->
                listOfResponses.addAll(question.result!!)
            }
        }
        return listOfResponses
    }

    /**
     * Only questions flagged update are read, so unflagged questions with a null result are safe
     * here, but a flagged one with a null result throws.
     */
    fun getUpdateResultNormalForm(form: CompleteForm): ArrayList<FormResponse> {
        val listOfResponses = arrayListOf<FormResponse>()
        form.pages.forEach {
            it.questions.forEach { question ->
                if (question.update) {
                    listOfResponses.addAll(question.result!!)
                }
            }
        }
        return listOfResponses
    }
}
