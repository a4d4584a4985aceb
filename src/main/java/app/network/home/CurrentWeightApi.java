package app.network.home;

import Dh.J_2;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CurrentWeightApi {
    @GET
    J_2<CurrentWeightData> fetchCurrentWeight(@Url String url);
}
