/*
 * Retrofit service for two-factor sign-in: fetching a TOTP payload, submitting an auth code and
 * verifying a 2FA login. Each call takes its full address through @Url and returns a coroutine
 * Deferred.
 */
package twofactor;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.authentication2fa.AuthCodeRequest;
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TwoFactorApi {

    @GET
    Deferred<GenerateTOTPResponse> fetchTotp(@Url String url);

    @POST
    Deferred<Unit> submitAuthCode(@Url String url, @Body AuthCodeRequest body);

    /**
     * Wrapped in Response, so callers see the status code and headers and not just the parsed
     * body.
     */
    @POST
    Deferred<Response<LoginAccounts>> verifyLogin2FA(@Url String url, @Body Login2FARequest body);
}
