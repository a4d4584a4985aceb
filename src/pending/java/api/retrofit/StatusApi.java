package api.retrofit;

import network.ApiCall;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusApi {

    /**
     * Only the HTTP status matters here; the body is typed as NoContent.
     */
    @GET
    ApiCall<Response<NoContent>> getStatus(@Url String url);

}
