package app.api.qr;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.qr.QrAuthAccess;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Access control of a scanned QR; the URL is built from the access-control base URL.
 */
public interface QrAccessControlApi {

    @POST
    Deferred<Unit> postAccessControl(@Url String url, @Body QrAuthAccess accessData);
}
