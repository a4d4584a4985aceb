/*
 * Holds the state of the notification and notices settings screen: an Android context,
 * repositories for notification settings, polls and general settings, channels for error and
 * loading events, and a loaded flag.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import app.coroutines.PollsRepository;
import app.core.repository.NotificationNoticesSettingsRepository;
import app.core.repository.SettingsRepository;

public final class NotificationNoticesViewModel extends ViewModel {

    public final Context context;
    public final NotificationNoticesSettingsRepository notificationNoticesSettingsRepository;
    public final PollsRepository pollsRepository;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent loadingEvent;

    /**
     * Public and mutable, and false until other code sets it. It is not reset anywhere in this
     * class.
     */
    public boolean loaded;


    public NotificationNoticesViewModel(
            Context context,
            NotificationNoticesSettingsRepository notificationNoticesSettingsRepository,
            PollsRepository pollsRepository,
            SettingsRepository settingsRepository) {
        // Null arguments are rejected in declaration order, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationNoticesSettingsRepository, "notificationNoticesSettingsRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.context = context;
        this.notificationNoticesSettingsRepository = notificationNoticesSettingsRepository;
        this.pollsRepository = pollsRepository;
        this.settingsRepository = settingsRepository;

        // Error and loading events use separate channels, so each can be observed on its own.
        this.errorEvent = new SingleLiveEvent();
        this.loadingEvent = new SingleLiveEvent();
    }

}
