package app.ui3;

import app.text.split.SettingsRequest;

/**
 * Holder of the dialogs' shared companion (SettingsRequest): the callers read it, under these
 * names, before they show a screen's loading state.
 */
public final class ActivityType2 {
    public static final SettingsRequest DEFAULT = new SettingsRequest();
    public static final SettingsRequest DEFAULT_SETTINGS = DEFAULT;
    public static final SettingsRequest SPORT = DEFAULT;
    public static final SettingsRequest settingsRequest = DEFAULT;

    private ActivityType2() {
    }
}
