package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.ContactDetailsCenter;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ContactDetailsApi {

    /**
     * Plain GET; the caller builds the whole endpoint URL, query included.
     */
    @GET
    ApiCall<ContactDetailsCenter> getContactDetails(@Url String url);

}
