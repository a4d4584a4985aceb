package app.questionnaire.repository

import android.content.Context
import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlin.coroutines.cancellation.CancellationException
import x5.B_2

/**
 * The member's questionnaires on the server: the list with their state, a questionnaire as a form
 * (with the member's earlier answers filled in) and the sending of the answers. Each call joins
 * base_url with an endpoint string and returns any Exception but a cancellation as a Failure
 * instead of throwing it.
 */
class QuestionnaireRepository(
    private val context: Context,
    private val questionnaireApi: QuestionnaireApi,
    private val loginPreferences: LoginPreferences,
) {

    suspend fun getStateQuestionnaires(): Result<StateQuestionnaire> {
        return try {
            val url = B_2.r0(context, R.string.base_url) +
                context.getString(R.string.api_questionnaires_state, loginPreferences.idSocio)
            SuccessResult(questionnaireApi.getStateQuestionnaires(url).await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * The questionnaire as a form; when it was answered before (alreadyCompleted), the stored
     * answers are set as each question's result.
     */
    suspend fun getForm(idQuestionnaire: Int, alreadyCompleted: Boolean): Result<FormMapper.CompleteForm> {
        return try {
            val url = B_2.r0(context, R.string.base_url) +
                context.getString(R.string.api_questionnaire, idQuestionnaire)
            var form = FormMapper.getNormalForm(questionnaireApi.getQuestionnaire(url).await())
            if (alreadyCompleted) {
                val answersUrl = B_2.r0(context, R.string.base_url) +
                    context.getString(R.string.api_questionnaire_answers, loginPreferences.idSocio, idQuestionnaire)
                // A 204 (no answers stored) completes with null and leaves the form empty.
                val answers: AnswersNormalQuestionnaire? = questionnaireApi.getAnswers(answersUrl).await()
                if (answers != null) form = FormMapper.addAnswers(form, answers)
            }
            SuccessResult(form)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /** Sends every question's result of the form as the member's answers to the questionnaire. */
    suspend fun sendAnswers(idQuestionnaire: Int, form: FormMapper.CompleteForm): Result<Unit> {
        return try {
            val idMember = loginPreferences.idSocio
            val url = B_2.r0(context, R.string.base_url) +
                context.getString(R.string.api_questionnaire_answers, idMember, idQuestionnaire)
            val answers = AnswersNormalQuestionnaire(
                idQuestionnaire = idQuestionnaire,
                idMember = idMember,
                memberResponses = FormMapper.getResultNormalForm(form)
            )
            questionnaireApi.sendAnswers(url, answers).await()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
