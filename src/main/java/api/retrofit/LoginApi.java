package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.AutoLoginUser;
import com.zalnerix.common.entities.api.MagicLinkLoginDto;
import com.zalnerix.common.entities.api.MagicLinkRequestDto;
import com.zalnerix.common.entities.api.User;
import com.zalnerix.common.entities.api.center.ChangeCenterDto;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The four login calls answer with LoginAccounts, so callers can share one result path; the
 * magic-link request answers with no body (the link goes by e-mail).
 */
public interface LoginApi {

    @POST
    Deferred<LoginAccounts> loginAuto(@Url String url, @Body AutoLoginUser autoLoginUser);

    /**
     * Only the credential login takes extra headers, passed per request as a map.
     */
    @POST
    Deferred<LoginAccounts> login(@Url String url, @HeaderMap Map<String, String> headers, @Body User user);

    @POST
    Deferred<LoginAccounts> changeCenter(@Url String url, @Body ChangeCenterDto changeCenterDto);

    @POST
    Deferred<LoginAccounts> loginMagicLink(@Url String url, @Body MagicLinkLoginDto magicLinkLoginDto);

    @POST
    Deferred<Response<Void>> requestMagicLink(@Url String url, @Body MagicLinkRequestDto magicLinkRequestDto);
}
