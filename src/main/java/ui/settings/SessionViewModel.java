/*
 * Holds the dependencies of the session settings screen: version preferences, the bascule
 * configuration, logout, the health manager and settings, plus two separate channels, one for
 * session data events and one for session process events.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import bascule.BasculeConfigRepository;
import app.ui3.SingleLiveEvent;
import app.coroutine4.FaceRecognitionRepository;
import data.health.HealthManager;
import app.core.repository.LogoutRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.VersionPreferences;

public final class SessionViewModel extends ViewModel {

    public final VersionPreferences versionPreferences;
    public final BasculeConfigRepository basculeConfigRepository;
    public final LogoutRepository logoutRepository;
    public final HealthManager healthManager;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent sessionDataEvent;

    public final SingleLiveEvent sessionProcessEvent;


    /**
     * Each of the six arguments is checked for null in order before any field is set, so the first
     * null one makes construction throw an exception naming that parameter.
     */
    public SessionViewModel(VersionPreferences versionPreferences, BasculeConfigRepository basculeConfigRepository, LogoutRepository logoutRepository, FaceRecognitionRepository faceRecognitionRepository, HealthManager healthManager, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(versionPreferences, "versionPreferences");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(healthManager, "healthManager");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.versionPreferences = versionPreferences;
        this.basculeConfigRepository = basculeConfigRepository;
        this.logoutRepository = logoutRepository;
        this.healthManager = healthManager;
        this.settingsRepository = settingsRepository;

        // Data and process events go through separate channels, so observers can react to each
        // kind on its own.
        this.sessionDataEvent = new SingleLiveEvent();
        this.sessionProcessEvent = new SingleLiveEvent();
    }
}
