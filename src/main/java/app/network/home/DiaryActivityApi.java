package app.network.home;

import Dh.J_2;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DiaryActivityApi {
    @GET
    J_2<DiaryActivityData> fetchDiaryActivity(@Url String url);
}
