package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.Password;

import kotlin.Unit;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PasswordApi {

    /**
     * Headers are passed per call as a map, separate from the password body.
     */
    @POST
    Deferred<Response<Unit>> updatePassword(@Url String url, @HeaderMap Map<String, String> headers, @Body Password password);

}
