/*
 * Declares one Retrofit DELETE to a caller-given URL and returns the HTTP response as Deferred.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface ResourceDeleteApi {
    @DELETE
    Deferred<Response<Unit>> deleteResource(
            @Url String url
    );
}
