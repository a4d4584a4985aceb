package app.network.home;

import Dh.J_2;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AssistantProgressApi {
    @GET
    J_2<AssistantProgressData> fetchAssistantProgress(@Url String url);
}
