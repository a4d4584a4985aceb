package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.LogoutParams;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogoutApi {

    /**
     * The result is judged by response status alone; the body is NoContent.
     */
    @POST
    Deferred<Response<Unit>> logout(@Url String url, @Body LogoutParams logoutParams);

}
