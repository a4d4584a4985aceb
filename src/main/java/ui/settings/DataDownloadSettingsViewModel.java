/*
 * View model for the data download settings screen, holding its repository, the shared settings
 * repository and a downloadEvent channel. It also defines value equality: two instances are equal
 * when both repositories are equal. hashCode and toString are built from the same pair, and the
 * event channel is left out of all three.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.ui3.SingleLiveEvent;
import app.core.repository.DataDownloadSettingsRepositoryImpl;
import app.core.repository.SettingsRepository;

public final class DataDownloadSettingsViewModel extends ViewModel {

    public final DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent downloadEvent;


    public DataDownloadSettingsViewModel(
            DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl,
            SettingsRepository settingsRepository) {
        // Non-null arguments are checked here, which is why hashCode can call hashCode on both
        // fields without null guards.
        Intrinsics.checkNotNullParameter(dataDownloadSettingsRepositoryImpl, "dataDownloadSettingsRepositoryImpl");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.dataDownloadSettingsRepositoryImpl = dataDownloadSettingsRepositoryImpl;
        this.settingsRepository = settingsRepository;

        this.downloadEvent = new SingleLiveEvent();
    }

    /**
     * Indica si el objeto DataDownloadSettingsViewModel es igual a otro.
     *
     * @param other El objeto DataDownloadSettingsViewModel a comparar.
     * @return true si los objetos son iguales, false en caso contrario.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof rejects null and other types before the cast below.
        if (!(other instanceof DataDownloadSettingsViewModel)) {
            return false;
        }

        DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) other;
        // Only the repositories are compared; downloadEvent does not take part, so two view models
        // with different channels can still be equal.
        DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl = dataDownloadSettingsViewModel.dataDownloadSettingsRepositoryImpl;

        if (!Intrinsics.areEqual(this.dataDownloadSettingsRepositoryImpl, dataDownloadSettingsRepositoryImpl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.settingsRepository, dataDownloadSettingsViewModel.settingsRepository)) {
            return false;
        }
        return true;
    }

    /**
     * Obtiene el código hash de este objeto.
     *
     * @return el código hash de este objeto.
     */
    @Override
    public final int hashCode() {

        // Result is 31 * h1 + h2. For example, repository hashes 2 and 5 give 31 * 2 + 5 = 67.
        // Overflow wraps silently.
        int result = 31 * this.dataDownloadSettingsRepositoryImpl.hashCode();

        return result + this.settingsRepository.hashCode();
    }


    @Override
    public final String toString() {
        // Prints the two repositories through their own toString.
        return "DataDownloadSettingsViewModel(dataDownloadSettingsRepositoryImpl=" + this.dataDownloadSettingsRepositoryImpl + ", settingsRepository=" + this.settingsRepository + ")";
    }
}
