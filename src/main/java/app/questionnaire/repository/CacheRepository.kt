/*
 * Two suspending calls share one field: getInductionForm records the loaded form's id, and
 * sendInductionAnswers sends that id with the answers. The form must therefore be loaded first on
 * the same instance, and sending before any successful load sends questionnaire id 0.
 */
package app.questionnaire.repository

import android.content.Context
import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlin.coroutines.cancellation.CancellationException
import x5.B_2

/**
 * The member's induction questionnaire on the server: its form (kept: the id of the last loaded
 * one goes with the answers) and the sending of the answers. Any Exception but a cancellation comes
 * back as a Failure.
 */
class CacheRepository(
    private val context: Context,
    private val questionnaireApi: QuestionnaireApi,
    private val loginPreferences: LoginPreferences,
) {
    /**
     * Starts at 0 and changes only when a form loads; a failed request leaves the previous id in
     * place.
     */
    private var idQuestionnaire = 0

    suspend fun getInductionForm(): Result<FormMapper.CompleteForm> {
        return try {
            val url = B_2.r0(context, R.string.base_url) +
                context.getString(R.string.api_induction_form, loginPreferences.idSocio)
            val form = questionnaireApi.getQuestionnaire(url).await()
            // Set before mapping, so if mapping throws, the id is already updated even though a
            // Failure is returned.
            idQuestionnaire = form.id
            SuccessResult(FormMapper.getInductionForm(form))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates to the caller.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun sendInductionAnswers(form: FormMapper.CompleteForm): Result<Unit> {
        return try {
            // Read once so that the URL and the answers body carry the same member id.
            val idMember = loginPreferences.idSocio
            val url = B_2.r0(context, R.string.base_url) + context.getString(R.string.api_induction_answers, idMember)
            val answers = AnswersNormalQuestionnaire(
                idQuestionnaire = idQuestionnaire,
                idMember = idMember,
                memberResponses = FormMapper.getResultInductionForm(form.pages)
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
