/*
 * Retrofit declaration that posts an access request to the full URL the caller builds.
 */
package app.api;

import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Access to a booked video call of the customer.
 */
public interface ScheduledVideoCallApi {
    /**
     * There is no Response wrapper, so a non-2xx answer makes awaiting the Deferred throw
     * HttpException.
     */
    @POST
    Deferred<ScheduledVideoCallDataAccessDto> getScheduledVideoCall(@Url String url, @Body GetScheduledVideoCallDataAccess access);
}
