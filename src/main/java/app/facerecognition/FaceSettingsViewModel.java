package app.facerecognition;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.k0_2;

import android.net.Uri;

import androidx.lifecycle.b0_2;

import app.coroutine4.FaceRecognitionRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.SettingsRepository;

public final class FaceSettingsViewModel extends b0_2 {
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final k0_2 loading;
    public final S_2 loadingState;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public Uri imageUri;


    /**
     * Each repository goes through c0_2.q0 under its parameter name before any field is assigned.
     */
    public FaceSettingsViewModel(SettingsRepository settingsRepository, FaceRecognitionRepository faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        c0_2.q0(settingsRepository, "settingsRepository");
        c0_2.q0(faceRecognitionRepository, "faceRecognitionRepository");
        c0_2.q0(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;

        this.faceRecognitionRepository = faceRecognitionRepository;

        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        // loading starts as false. loadingState is built from this same loading instance, so both
        // reflect one value.
        this.loading = X_2.c(Boolean.FALSE);
        this.loadingState = new S_2(this.loading);
    }
}
