/*
 * Declares Retrofit calls for notifications: one GET that returns the history list and two PUTs
 * for archiving and deleting, whose Response<Unit> carries status but no body data. Each takes a
 * full URL through @Url and returns a coroutine Deferred.
 */
package app.notifications.api;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {
    @PUT
    Deferred<Response<Unit>> archiveNotifications(@Url String url);

    @GET
    Deferred<NotificationsHistoryList> fetchNotificationsHistory(@Url String url);

    @PUT
    Deferred<Response<Unit>> deleteNotifications(@Url String url);
}
