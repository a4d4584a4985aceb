/*
 * Retrofit POST to a URL supplied on each call, sending a SaveBase64Request body and returning the
 * String reply as a Deferred.
 */
package api.profile.upload;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileUploadApi {

    @POST
    Deferred<String> saveBase64(
            @Url String url,
            @Body SaveBase64Request body);
}
