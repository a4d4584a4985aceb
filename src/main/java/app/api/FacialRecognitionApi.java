package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** Retrofit interface: sets the member's face photo (the uri of an uploaded file, in the body's value) at the URL the caller gives. */
public interface FacialRecognitionApi {
    @PUT
    Deferred<Response<Unit>> updateFacialRecognition(@Url String url, @Body SaveBase64Request photo);
}
