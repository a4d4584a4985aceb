/*
 * Two settings calls on caller-built URLs: a PUT storing the scale configuration, and a POST
 * sending the device identity whose SettingsData reply comes inside a Response, so the status can
 * be checked first.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.SettingsData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface SettingsApi {


    @PUT
    Deferred<Response<NoContent>> updateBasculeConfig(@Url String url, @Body BasculeConfig basculeConfig);

    @POST
    Deferred<Response<SettingsData>> postDeviceIdentity(@Url String url, @Body DeviceIdentity deviceIdentity);

}
