/*
 * Holds the repositories the main screen needs, each passed to the constructor and checked for
 * null, plus its own SingleLiveEvent. No method here calls any of these repositories; they sit in
 * public final fields. Apart from them, it keeps a mutable list of diary components, written by
 * setControllers and read by getControllers. getProvider resolves the dependency container from
 * the global Koin context on every call and fails when Koin has not been started.
 */
package app.home.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.core.repository.CenterRepository;
import app.diary.base.DiaryComponent;
import app.core.repository.CentersRepository;
import app.core.repository.DiaryRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.coroutine4.FaceRecognitionRepository;
import app.core.coroutines.UniqueIdDeviceRepository;
import app.home.data.WorkoutResumeLoader;
import app.providers.ProviderHolder;
import app.ui3.SingleLiveEvent;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;

/**
 * MainViewModel is the ViewModel of the main activity.
 * It holds the repositories used there and exposes the dependency container.
 */
public final class MainViewModel extends ViewModel implements ProviderHolder {
    /**
     * Public and mutable, so it can be replaced directly as well as through setControllers; it
     * stays null until one of them sets it.
     */
    public ArrayList loadedItems;
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final DiaryRepository dietRepository;
    public final WorkoutResumeLoader workoutResumeRepository;
    /**
     * Filled from the constructor parameter notificationPushRepositoryImpl and handed out
     * unchanged by getNotifications.
     */
    public final CenterRepository notificationPushRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final SingleLiveEvent events;

    /**
     * All eight null checks run before any field is assigned, so the first null argument throws
     * and names that parameter.
     */
    public MainViewModel(
        SettingsRepository settingsRepository,
        LoginRepository loginRepository,
        CentersRepository centersRepository,
        DiaryRepository dietRepository,
        WorkoutResumeLoader workoutResumeRepository,
        CenterRepository notificationPushRepositoryImpl,
        FaceRecognitionRepository faceRecognitionRepository,
        UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Each instance creates its own event source; none is shared between ViewModels.
        this.events = new SingleLiveEvent();
    }

    /** The diary's cards, in on-screen order (the diary fragment builds the list into loadedItems). */
    public final ArrayList<DiaryComponent> getControllers() {
        // Returns the stored reference itself, null if nothing has set it yet.
        return loadedItems;
    }

    /** The push that opened the app (read once by the diary). */
    public final CenterRepository getNotifications() {
        return notificationPushRepository;
    }

    public final void setControllers(ArrayList<DiaryComponent> controllers) {
        // Keeps the caller's list object rather than a copy, so later changes to that list show
        // through getControllers.
        this.loadedItems = controllers;
    }

    @Override
    public final Koin getProvider() {
        // Looked up on every call, not cached; getOrNull gives null when no Koin application is
        // running.
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (container == null) {
            // Turns the missing container into an IllegalStateException instead of returning null
            // to the caller.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return container;
    }
}
