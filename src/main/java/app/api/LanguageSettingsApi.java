/*
 * Declares two Retrofit calls to caller-supplied URLs with caller-supplied headers: a GET that
 * yields a list of LanguageDataSettings and a PUT that sends a ChangeLanguage body.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ChangeLanguage;
import com.zalnerix.common.entities.api.LanguageDataSettings;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LanguageSettingsApi {

    @GET
    Deferred<ArrayList<LanguageDataSettings>> getLanguageSettings(
            @Url String url,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The result is wrapped in Response so callers can check the HTTP status even though no body
     * is read.
     */
    @PUT
    Deferred<Response<Unit>> updateLanguage(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body ChangeLanguage body
    );

}
