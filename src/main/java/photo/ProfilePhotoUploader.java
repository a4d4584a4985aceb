/*
 * Uploads a profile photo: the last path segment of a Uri is passed with the context to
 * encodeImageToBase64, wrapped in a SaveBase64Request and posted to an address built from two
 * string resources. uploadPhoto follows the calling form of a Kotlin suspend function, taking a
 * Continuation and passing the suspension marker back up.
 */
package photo;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.R;

import api.retrofit.SaveBase64Api;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.d_2;

import app.ui3.AppHelpersKt;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import retrofit2.Response;

import x5.B_2;

public final class ProfilePhotoUploader {
    public final Context appContext;
    public final SaveBase64Api saveApi;

    public ProfilePhotoUploader(Context context, SaveBase64Api saveApi) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveApi, "saveBase64Api");
        this.appContext = context;
        this.saveApi = saveApi;
    }

    public final Object uploadPhoto(Uri uri, Continuation continuation) {
        String path = uri.getLastPathSegment();
        Response response;
        // A Uri without a last path segment sends no request and returns null.
        if (path != null) {
            Context context = appContext;
            String url = B_2.r0(context, R.string.common_app_generate_url_save_profile_photo);
            String str = context.getString(R.string.app_workout_action_url_save_photo);
            String androidUrl = d_2.l(url, str);

            String encoded = AppHelpersKt.encodeImageToBase64(context, path);

            SaveBase64Request body = new SaveBase64Request(encoded);
            Object result = saveApi.saveBase64(androidUrl, body).await(continuation);
            // If await suspended, the COROUTINE_SUSPENDED marker is returned so the caller
            // suspends too; otherwise the value is the finished Response.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            response = (Response) result;
        } else {
            response = null;
        }
        return response;
    }
}
