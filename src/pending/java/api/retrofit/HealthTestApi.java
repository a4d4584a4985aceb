package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData;
import com.zalnerix.common.entities.api.healthtest.DownloadTestData;
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData;
import com.zalnerix.common.entities.api.healthtest.WeightHistory;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsListData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Every endpoint takes its complete URL from the caller, so which test a call fetches depends
 * entirely on that URL.
 */
public interface HealthTestApi {

    @GET
    ApiCall<DownloadTestData> getDownloadTest(@Url String url);

    @GET
    ApiCall<PARQ11TestData> getParq11Test(@Url String url);

    /**
     * Same return type as getDownloadTest; only the URL given by the caller tells these three
     * calls apart.
     */
    @GET
    ApiCall<DownloadTestData> getDownloadTestAlt(@Url String url);

    @GET
    ApiCall<RockportTestData> getRockportTest(@Url String url);

    @GET
    ApiCall<DownloadTestData> getDownloadTestAltTwo(@Url String url);

    @GET
    ApiCall<V02TestData> getVo2Test(@Url String url);

    /**
     * Deletion reports success only through the wrapped response status; there is no body to read.
     */
    @DELETE
    ApiCall<Response<NoContent>> deleteHealthTest(@Url String url);

    @GET
    ApiCall<StrengthTestData> getStrengthTest(@Url String url);

    @GET
    ApiCall<WeightHistory> getWeightHistory(@Url String url);

    @GET
    ApiCall<CooperTestData> getCooperTest(@Url String url);

    @GET
    ApiCall<MeasurementsListData> getMeasurements(@Url String url);

    @GET
    ApiCall<FlexibilityTestData> getFlexibilityTest(@Url String url);

    @GET
    ApiCall<BloodPressureTestData> getBloodPressureTest(@Url String url);

}
