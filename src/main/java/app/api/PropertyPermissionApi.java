/*
 * Declares one Retrofit PUT that sends a CheckPropertyPermission body to a caller-given URL and
 * returns the HTTP response as Deferred.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PropertyPermissionApi {
    @PUT
    Deferred<Response<Unit>> updatePropertyPermission(@Url String url, @Body CheckPropertyPermission checkPermission);
}
