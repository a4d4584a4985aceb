package app.core.repository;

import android.content.Context;

import app.core.storage.SelectedCenterPreferences;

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
}
