package app.coroutine3;

import android.content.Context;

import app.core.storage.LoginPreferences;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;

import com.zalnerix.R;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import util.UrlUtils;

/**
 * The deletion of the member's account, held by DeleteAccountViewModel (ui.settings): asked for by
 * the delete-account screen's confirm (DeleteAccountTask).
 */
public class DeleteAccountRepository {
    private final Context context;
    private final LoginPreferences loginPreferences;

    public DeleteAccountRepository(Context context, LoginPreferences loginPreferences) {
        this.context = context;
        this.loginPreferences = loginPreferences;
    }

    /**
     * Deletes the account on the server (a blocking call: run it off the main thread), then forgets
     * its token and member id here. SuccessResult when the server deleted it (2xx), Failure otherwise.
     */
    public final Result<Unit> deleteAccount() {
        try {
            String url = UrlUtils.INSTANCE.getBaseUrl(context, R.string.url_base)
                    + context.getString(R.string.url_delete_account, loginPreferences.getIdSocio());
            Request request = new Request.Builder()
                    .url(url)
                    .header("X-accesstoken", loginPreferences.getAccessToken())
                    .delete()
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return new Failure<>(new IOException("HTTP " + response.code()));
                }
            }
            loginPreferences.prefs.edit().remove(loginPreferences.accessTokenKey).remove(loginPreferences.idSocioKey).apply();
            return new SuccessResult<>(Unit.INSTANCE);
        } catch (Exception e) {
            return new Failure<>(e);
        }
    }

    /**
     * The suspend form of deleteAccount (a compiled suspend function: LoadContinuation is its frame
     * and re-enters it with the sign bit of its label set): the deletion on the IO dispatcher.
     */
    public final Object load(kotlin.coroutines.Continuation continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> deleteAccount(), frame);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
