package api.icebreaker;

import base.EmptyBody;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import network.ApiCall;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface IcebreakerApi {

    @PUT
    ApiCall<Response<EmptyBody>> resetIcebreaker(@Url String url);

    @PUT
    ApiCall<Response<EmptyBody>> updateIcebreaker(@Url String url, @Body IcebreakerDto icebreaker);

    @GET
    ApiCall<Response<IcebreakerDto>> getIcebreaker(@Url String url);

}
