/*
 * Retrofit endpoints that fetch workout and program resume data by GET, each from a URL given at
 * call time, returned as Deferred values.
 */
package app.network.home;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.ProgramResumeData;
import com.zalnerix.common.entities.api.home.WorkoutResumeData;
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WorkoutResumeApi {
    /**
     * The Response wrapper lets callers inspect the HTTP status and error body; fetchWorkoutResume
     * below yields the parsed body only.
     */
    @GET
    Deferred<Response<WorkoutV2ResumeData>> fetchWorkoutV2Resume(@Url String url);

    @GET
    Deferred<Response<ProgramResumeData>> fetchProgramResume(@Url String url);

    @GET
    Deferred<WorkoutResumeData> fetchWorkoutResume(@Url String url);
}
