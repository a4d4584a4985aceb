/*
 * ViewModel that keeps the settings, face recognition and device id repositories it is given, a
 * loading flag exposed as a read-only state flow, and a mutable image Uri.
 */
package app.facerecognition;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;


import app.coroutine4.FaceRecognitionRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.core.repository.SettingsRepository;
import androidx.lifecycle.ViewModel;

public final class FaceSettingsViewModel extends ViewModel {
    public final FaceRecognitionRepository faceRecognitionRepository;
    /**
     * Writable flag that starts at false; loadingState reflects every value set here.
     */
    public final MutableStateFlow loading;
    /**
     * Read-only view from asStateFlow, so holders of this reference can observe the flag but
     * cannot set it.
     */
    public final StateFlow loadingState;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * Null until assigned, because the constructor never sets it.
     */
    public Uri imageUri;


    /**
     * Each repository goes through Intrinsics.checkNotNullParameter under its parameter name before any field is assigned.
     */
    public FaceSettingsViewModel(SettingsRepository settingsRepository, FaceRecognitionRepository faceRecognitionRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;

        this.faceRecognitionRepository = faceRecognitionRepository;

        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // This must run after loading is assigned, because asStateFlow wraps that existing flow
        // instance.
        this.loadingState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loading);
    }
}
