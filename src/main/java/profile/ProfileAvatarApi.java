/*
 * Retrofit interface that POSTs an avatar-change body to a caller-supplied URL, returning a
 * deferred response with the avatar result.
 */
package profile;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar;
import com.zalnerix.common.entities.api.profile.ResponseAvatar;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProfileAvatarApi {
    @POST
    Deferred<Response<ResponseAvatar>> uploadAvatar(@Url String urlAvatar, @Body ChangeProfileAvatar changeProfileAvatar);
}
