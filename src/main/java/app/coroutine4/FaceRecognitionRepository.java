package app.coroutine4;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.core.repository.SettingsRepository;
import app.core.storage.FaceRecognitionPreferences;

/**
 * Face recognition state of the member: the preferences that hold it (read by the home and
 * settings view models). Built by Koin with three arguments (ServiceDefinitions.SERVICE_FACTORY).
 */
public final class FaceRecognitionRepository {
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final FaceRecognitionPreferences preferences;

    public FaceRecognitionRepository(Context context, SettingsRepository settingsRepository, FaceRecognitionPreferences preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.preferences = preferences;
    }
}
