/*
 * Retrofit calls against a caller-given URL, each returning a Deferred Response: a GET yielding an
 * IcebreakerDto, a PUT sending one as its body, and a PUT with no body.
 */
package api.icebreaker;

import core.NoContent;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface IcebreakerApi {

    @PUT
    Deferred<Response<NoContent>> resetIcebreaker(@Url String url);

    @PUT
    Deferred<Response<NoContent>> updateIcebreaker(@Url String url, @Body IcebreakerDto icebreaker);

    @GET
    Deferred<Response<IcebreakerDto>> getIcebreaker(@Url String url);

}
