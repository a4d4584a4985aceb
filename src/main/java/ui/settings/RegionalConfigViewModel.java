/*
 * View model for the regional configuration screen. It holds a context, the settings and personal
 * data repositories, and two event channels. It can load the stored regional configuration by
 * reading a JSON string from the personal data repository's settings preferences and parsing it
 * with Gson.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import app.ui3.SingleLiveEvent;
import app.core.repository.PersonalDataRepositoryImpl;
import app.core.repository.SettingsRepository;
import app.core.storage.SettingsPreferences;

public final class RegionalConfigViewModel extends ViewModel {

    public final Context context;
    public final SettingsRepository settingsRepository;
    public final PersonalDataRepositoryImpl personalDataRepository;

    public final SingleLiveEvent regionalConfigEvent;

    public final SingleLiveEvent userRegionalConfigEvent;


    /**
     * The personal data repository is stored under the shorter field name personalDataRepository.
     */
    public RegionalConfigViewModel(Context context, SettingsRepository settingsRepository, PersonalDataRepositoryImpl personalDataRepositoryImpl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(personalDataRepositoryImpl, "personalDataRepositoryImpl");

        this.context = context;
        this.settingsRepository = settingsRepository;
        this.personalDataRepository = personalDataRepositoryImpl;

        this.regionalConfigEvent = new SingleLiveEvent();
        this.userRegionalConfigEvent = new SingleLiveEvent();
    }

    /**
     * Carga la configuración regional desde las preferencias guardadas.
     *
     * @return Un objeto `RegionalConfigurationDataSettings` que representa
     * la configuración regional cargada.
     */
    public final RegionalConfigurationDataSettings loadRegionalConfiguration() {
        PersonalDataRepositoryImpl repository = this.personalDataRepository;

        // A new Gson instance is created on each load.
        Gson gson = new Gson();
        SettingsPreferences preferences = repository.settingsPreferences;
        // Falls back to "" when the key is absent. The null check on the next line also covers a
        // stored null.
        String json = preferences.prefs.getString(preferences.regionalConfigurationKey, "");
        // Gson returns null for empty input. When nothing is stored, the check below then throws a
        // NullPointerException with the message "fromJson(...)" instead of returning.
        Object obj = gson.fromJson(json != null ? json : "", RegionalConfigurationDataSettings.class);
        Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
        // The cast cannot fail, because Gson was asked for this exact class.
        return (RegionalConfigurationDataSettings) obj;
    }

}
