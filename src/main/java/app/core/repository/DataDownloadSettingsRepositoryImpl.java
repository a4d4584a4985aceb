package app.core.repository;

import android.content.Context;

import com.zalnerix.R;

import java.io.IOException;

import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.UrlUtils;

/**
 * The member's request for a copy of their data (DataDownloadSettingsViewModel): the request goes
 * to the endpoint_data_download_request path for the selected centre (centerPreferences). The
 * sender of that request is not known yet.
 */
public class DataDownloadSettingsRepositoryImpl {
    public final Context context;
    public final SelectedCenterPreferences centerPreferences;

    public DataDownloadSettingsRepositoryImpl(Context context, SelectedCenterPreferences centerPreferences) {
        this.context = context;
        this.centerPreferences = centerPreferences;
    }

    /**
     * Sends the request (a blocking call: run it off the main thread). SuccessResult when the
     * centre accepted it (2xx), Failure otherwise.
     */
    public final Result<Unit> requestDataDownload() {
        try {
            String url = UrlUtils.INSTANCE.getBaseUrl(context, R.string.url_base)
                    + context.getString(R.string.endpoint_data_download_request, centerPreferences.getCenterId());
            Request request = new Request.Builder()
                    .url(url)
                    .header("X-accesstoken", new LoginPreferences(context).getAccessToken())
                    .post(RequestBody.create(new byte[0]))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return new Failure<>(new IOException("HTTP " + response.code()));
                }
            }
            return new SuccessResult<>(Unit.INSTANCE);
        } catch (Exception e) {
            return new Failure<>(e);
        }
    }
}
