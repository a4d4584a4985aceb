package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls;
import com.zalnerix.common.entities.api.polls.PollDataItem;

import java.util.List;

import core.NoContent;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Polls of the member: the pending polls, an answer, the wish to get polls and the results by
 * e-mail. Each call fails with an HttpException on a non-2xx answer.
 */
public interface PollsApi {

    @GET
    Deferred<List<PollDataItem>> getPolls(@Url String url);

    @POST
    Deferred<NoContent> answerPoll(@Url String url, @Body ParamsAnswerPoll params);

    @PUT
    Deferred<NoContent> changeWantPolls(@Url String url, @Body ParamsChangeWantPolls params);

    @POST
    Deferred<NoContent> sendPollByEmail(@Url String url);
}
