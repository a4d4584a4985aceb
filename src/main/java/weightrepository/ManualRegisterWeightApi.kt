/*
 * Retrofit POST of a hand-entered weighing to a URL the caller builds. The reply has no body
 * content.
 */
package weightrepository

import core.NoContent
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ManualRegisterWeightApi {
    @POST
    fun postManualRegisterWeight(@Url url: String, @Body register: ManualRegisterWeight): Deferred<Response<NoContent>>
}
