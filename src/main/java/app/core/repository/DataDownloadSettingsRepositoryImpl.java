package app.core.repository;

import android.content.Context;

import java.io.IOException;

import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The member's request for a copy of their data (DataDownloadSettingsViewModel): SendMessageCoroutine
 * builds the endpoint_data_download_request url for the selected centre (centerPreferences) and
 * hands it to messageSender.
 */
public class DataDownloadSettingsRepositoryImpl {
    public final Context context;
    public final SelectedCenterPreferences centerPreferences;
    public final MessageSender messageSender;

    public DataDownloadSettingsRepositoryImpl(Context context, SelectedCenterPreferences centerPreferences) {
        this.context = context;
        this.centerPreferences = centerPreferences;
        this.messageSender = new MessageSender(context);
    }

    /** Posts the request to a url with the member's token (a blocking call: run it off the main thread). */
    public static final class MessageSender {
        private final Context context;

        MessageSender(Context context) {
            this.context = context;
        }

        /** Throws IOException when the centre did not accept the request (not 2xx). */
        public void send(String url) throws IOException {
            Request request = new Request.Builder()
                    .url(url)
                    .header("X-accesstoken", new LoginPreferences(context).getAccessToken())
                    .post(RequestBody.create(new byte[0]))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
            }
        }
    }
}
