package app.questionnaire.repository;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.Form;
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;


import core.NoContent;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The member's questionnaires: their state, one questionnaire's form, and the member's answers to
 * it (read back, or sent). Each call fails with an HttpException on a non-2xx answer.
 */
public interface QuestionnaireApi {

    @GET
    Deferred<StateQuestionnaire> getStateQuestionnaires(@Url String url);

    @GET
    Deferred<Form> getQuestionnaire(@Url String url);

    /** Completes with null (204) while the member has not answered the questionnaire. */
    @GET
    Deferred<AnswersNormalQuestionnaire> getAnswers(@Url String url);

    @POST
    Deferred<NoContent> sendAnswers(@Url String url, @Body AnswersNormalQuestionnaire answers);
}
