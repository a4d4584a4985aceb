/*
 * Retrofit declarations for the booking calls. Each takes the full URL from the caller via @Url
 * and returns a Deferred to await. Because the body is wrapped in Response, a non-2xx answer does
 * not throw: the caller reads the status code and error body itself.
 */
package app.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.booking.BookingParams;
import com.zalnerix.common.entities.api.booking.CalendarData;
import com.zalnerix.common.entities.api.booking.FavoriteActivities;
import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Timetable and booking of the centre's activities. */
public interface BookingApi {
    @GET
    Deferred<Response<CalendarData>> getCalendar(@Url String url);

    @POST
    Deferred<Response<ScheduleDto>> bookActivity(@Url String url, @Body BookingParams params);

    /**
     * With Void, the caller learns the outcome only from the Response's status; no body is read.
     */
    @DELETE
    Deferred<Response<Void>> deleteBooking(@Url String url);

    @GET
    Deferred<Response<List<CalendarBookingType>>> getBookingTypes(@Url String url);

    @GET
    Deferred<Response<FavoriteActivities>> getFavoriteActivities(@Url String url);

    @GET
    Deferred<Response<List<com.zalnerix.common.entities.api.booking.GuestData>>> getGuests(@Url String url);
}
