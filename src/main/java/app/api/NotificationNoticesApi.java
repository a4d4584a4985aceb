package app.api;

import kotlinx.coroutines.Deferred;

import app.core.repository.NotificationNotices;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** Retrofit interface: saves the member's notices choices (NotificationNoticesSettingsRepository) at the URL the caller gives. */
public interface NotificationNoticesApi {
    @PUT
    Deferred<Response<Unit>> updateNotices(@Url String url, @Body NotificationNotices notices);
}
