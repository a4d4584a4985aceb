package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.RegisterTokenData;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterTokenApi {


    /**
     * Token data goes in the POST body; only the status comes back.
     */
    @POST
    Deferred<Response<Unit>> registerToken(@Url String url, @Body RegisterTokenData registerTokenData);

}
