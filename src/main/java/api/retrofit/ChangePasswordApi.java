/*
 * Posts the password-change parameters as the request body to the given URL and parses the reply
 * as ChangePassword.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ChangePassword;
import com.zalnerix.common.entities.api.ChangePasswordParameters;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChangePasswordApi {


    @POST
    Deferred<ChangePassword> changePassword(@Url String url, @Body ChangePasswordParameters param);

}
