/*
 * Sends a push notification request by POST with its parameters as the body; the Response wrapper
 * gives the caller the status, as the body is NoContent.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ParamsNotificationPush;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NotificationPushApi {

    @POST
    Deferred<Response<NoContent>> sendNotificationPush(@Url String url, @Body ParamsNotificationPush paramsNotificationPush);

}
