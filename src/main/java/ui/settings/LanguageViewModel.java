/*
 * Holds the state of the language settings screen: an Android context, repositories for changing
 * the language, settings and the device's unique id, the current selection and list of languages,
 * and four separate event channels for loading, errors, success and navigation. It also serves as
 * a LanguageListener.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.core.coroutines.UniqueIdDeviceRepository;
import app.ui3.SingleLiveEvent;
import languagesettings.LanguageListener;
import app.core.repository.ChangeLanguageRepository;
import app.core.repository.SettingsRepository;

import java.util.ArrayList;

public final class LanguageViewModel extends ViewModel implements LanguageListener {

    public final Context context;
    public final ChangeLanguageRepository changeLanguageRepository;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    /**
     * Mutable and not set by the constructor, so it stays null until other code assigns it;
     * readers must allow for null.
     */
    public String selectedLanguage;
    /**
     * A raw ArrayList, so the element type is not checked at compile time. It also starts as null.
     */
    public ArrayList languages;

    public final SingleLiveEvent loadingEvents;
    public final SingleLiveEvent errorEvents;
    public final SingleLiveEvent successEvents;
    public final SingleLiveEvent navigationEvents;


    public LanguageViewModel(
            Context context,
            ChangeLanguageRepository changeLanguageRepository,
            SettingsRepository settingsRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changeLanguageRepository, "changeLanguageRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        // The context is kept for the life of the view model.
        this.context = context;
        this.changeLanguageRepository = changeLanguageRepository;
        this.settingsRepository = settingsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        // Four distinct channels, so an observer of one kind of event never receives another kind.
        this.loadingEvents = new SingleLiveEvent();
        this.errorEvents = new SingleLiveEvent();
        this.successEvents = new SingleLiveEvent();
        this.navigationEvents = new SingleLiveEvent();
    }

}
