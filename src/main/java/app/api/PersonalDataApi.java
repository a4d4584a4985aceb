package app.api;

import com.zalnerix.common.entities.api.PersonalData;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Retrofit interface: the member's personal data (PersonalDataRepositoryImpl), from the full URL the caller gives. */
public interface PersonalDataApi {

    @GET
    Deferred<PersonalData> getPersonalData(@Url String url);
}
