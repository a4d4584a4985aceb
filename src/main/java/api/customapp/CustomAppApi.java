/*
 * Declares a Retrofit GET that fetches a custom app DTO from a URL given on each call and returns
 * the response as a Deferred.
 */
package api.customapp;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomAppApi {
    @GET
    Deferred<Response<CustomAppDto>> fetchCustomApp(@Url String url);
}
