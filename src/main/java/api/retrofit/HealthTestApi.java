/*
 * Declares GET calls that each load one kind of health test result, plus a DELETE that removes a
 * test. Every call takes its full target from the url argument, so which record is read depends
 * only on the URL the caller builds; the interface fixes just the HTTP method and the type the
 * reply is parsed into.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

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

public interface HealthTestApi {

    @GET
    Deferred<DownloadTestData> getDownloadTest(@Url String url);

    @GET
    Deferred<PARQ11TestData> getParq11Test(@Url String url);

    /**
     * Three methods return DownloadTestData and differ only in name; the URL passed decides whose
     * data is loaded.
     */
    @GET
    Deferred<DownloadTestData> getDownloadTestAlt(@Url String url);

    @GET
    Deferred<RockportTestData> getRockportTest(@Url String url);

    @GET
    Deferred<DownloadTestData> getDownloadTestAltTwo(@Url String url);

    @GET
    Deferred<V02TestData> getVo2Test(@Url String url);

    /**
     * Wrapped in Response because there is no body to parse; the caller reads the HTTP status for
     * the outcome.
     */
    @DELETE
    Deferred<Response<NoContent>> deleteHealthTest(@Url String url);

    @GET
    Deferred<StrengthTestData> getStrengthTest(@Url String url);

    @GET
    Deferred<WeightHistory> getWeightHistory(@Url String url);

    @GET
    Deferred<CooperTestData> getCooperTest(@Url String url);

    @GET
    Deferred<MeasurementsListData> getMeasurements(@Url String url);

    @GET
    Deferred<FlexibilityTestData> getFlexibilityTest(@Url String url);

    @GET
    Deferred<BloodPressureTestData> getBloodPressureTest(@Url String url);

}
