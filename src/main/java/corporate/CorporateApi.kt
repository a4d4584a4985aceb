package corporate

import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The people the member invited through the corporate (company) programme. */
interface CorporateApi {
    @GET
    fun getUsersInvited(@Url url: String): Deferred<ArrayList<UserInvitedCorporateData>>

    /** A new guest-invitation link. */
    @POST
    fun createInvitation(@Url url: String): Deferred<String>
}
