/*
 * ViewModel that only keeps a diary repository, a settings repository and one SingleLiveEvent in
 * public fields; it defines no methods of its own.
 */
package app.diet.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.core.repository.DiaryRepository;
import app.core.repository.SettingsRepository;

import app.ui3.SingleLiveEvent;

import androidx.lifecycle.ViewModel;

public final class DietViewModel extends ViewModel {
    public final DiaryRepository dietRepository;
    public final SingleLiveEvent helper = new SingleLiveEvent();
    public final SettingsRepository settingsRepository;

    static {
        int stable = SingleLiveEvent.$stable;
    }

    public DietViewModel(DiaryRepository dietRepository, SettingsRepository settingsRepository) {
        // Both repositories are required; checkNotNullParameter throws on null, naming the
        // parameter in its message.
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.dietRepository = dietRepository;
        this.settingsRepository = settingsRepository;
    }
}
