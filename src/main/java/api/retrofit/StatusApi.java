/*
 * Checks server status with a GET whose outcome is read from the HTTP status.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusApi {

    @GET
    Deferred<Response<NoContent>> getStatus(@Url String url);

}
