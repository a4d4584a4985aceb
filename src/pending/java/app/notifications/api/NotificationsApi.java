package app.notifications.api;

import app.core.Unit;
import app.network.ApiCall;

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {
    @PUT
    ApiCall<Response<Unit>> archiveNotifications(@Url String url);

    @GET
    ApiCall<NotificationsHistoryList> fetchNotificationsHistory(@Url String url);

    @PUT
    ApiCall<Response<Unit>> deleteNotifications(@Url String url);
}
