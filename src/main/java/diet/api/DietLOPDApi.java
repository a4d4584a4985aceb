package diet.api;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * The member accepts the diet's data-protection consent (DietLOPDFragment's accept button).
 */
public interface DietLOPDApi {

    @PUT
    Deferred<Response<Unit>> acceptDietLOPD(@Url String url);
}
