/*
 * Retrofit interface for service categories, services, schedules and bookings. Each call takes its
 * full request URL at run time through @Url and returns a coroutine Deferred. Booking and
 * cancellation return the raw Response, so callers can check the HTTP status of a call with an
 * empty body.
 */
package app.services;

import com.zalnerix.common.entities.api.services.BookServiceRequest;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;
import com.zalnerix.common.entities.api.services.CategoryServiceDto;
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** @description Endpoints for services, their schedules and bookings */
public interface ServicesApi {
	@POST
	public abstract Deferred<Response<Unit>> bookService(@Url String url, @Body BookServiceRequest request);

	/**
	 * Despite the parameter names here and below, the id or type is sent as the whole request URL,
	 * so callers must pass a complete path.
	 */
	@GET
	public abstract Deferred<ServiceScheduleListDto> getServiceSchedule(@Url String scheduleServiceId);

	@GET
	public abstract Deferred<List<ServiceIntoCategoryDto>> getServicesByCategory(@Url String categoryId);

	@GET
	public abstract Deferred<List<CategoryServiceDto>> getCategories(@Url String typeOfService);

	@PUT
	public abstract Deferred<Response<Unit>> cancelBooking(@Url String url, @Body CancelBookedRequest body);

}
