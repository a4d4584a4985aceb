package api.retrofit;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusApi {

    /**
     * Only the HTTP status matters here; the body is typed as NoContent.
     */
    @GET
    Deferred<Response<Unit>> getStatus(@Url String url);

}
