/*
 * View model for the measurement unit screen. It holds the settings and bascule configuration
 * repositories plus two event channels, and answers whether the regional configuration uses a
 * length unit other than centimeters.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import bascule.BasculeConfigRepository;
import app.ui3.SingleLiveEvent;
import app.core.repository.SettingsRepository;

public final class MeasureUnitViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final BasculeConfigRepository basculeConfigRepository;

    public final SingleLiveEvent measureUnitEvent;

    public final SingleLiveEvent dialogEvent;


    public MeasureUnitViewModel(SettingsRepository settingsRepository, BasculeConfigRepository basculeConfigRepository) {

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");

        this.settingsRepository = settingsRepository;
        this.basculeConfigRepository = basculeConfigRepository;

        this.measureUnitEvent = new SingleLiveEvent();
        this.dialogEvent = new SingleLiveEvent();
    }

    /**
     * Reads the regional configuration each time it is called, so it reflects the current
     * settings.
     */
    public final boolean isNotCentimeters() {

        // True unless the centimeters text is exactly "cm". The comparison is case-sensitive and
        // null-safe, so "in", "CM" or a null text all give true.
        return !Intrinsics.areEqual(settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
    }
}
