package app.api.qr;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.qr.QrDynamicDto;
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The member's access QR. Every call takes the full URL, built by the loaders from the QR base URL.
 */
public interface QrApi {

    @GET
    Deferred<QrDynamicDto> getQrDynamic(@Url String url);

    @GET
    Deferred<QrWithTimeOfLife> getQrWithTimeOfLife(@Url String url);
}
