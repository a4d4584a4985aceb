/*
 * Posts a SaveBase64Request as the body; the parsed SaveBase64Response comes inside a Response, so
 * the caller can check the status before using the body.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;
import com.zalnerix.common.entities.api.profile.SaveBase64Response;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SaveBase64Api {


    @POST
    Deferred<Response<SaveBase64Response>> saveBase64(@Url String url, @Body SaveBase64Request body);

}
