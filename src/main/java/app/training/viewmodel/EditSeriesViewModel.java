package app.training.viewmodel;

import androidx.lifecycle.ViewModel;
import repository.EditSeriesRepository;
import repository.TrainingRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.ui3.SingleLiveEvent;

/**
 * Each outcome (loading, error, success, navigation, toast) has its own SingleLiveEvent, so an
 * observer subscribes only to the kinds it handles.
 */
public final class EditSeriesViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;
    public final EditSeriesRepository editSeriesRepository;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent toastEvent;
    /**
     * Starts false. This class never writes it after that.
     */
    public boolean changed;
    /** The outcome (Boolean) of saving an edited serie. */
    public final SingleLiveEvent seriesResult = new SingleLiveEvent();
    /** The id (Integer) of the execution chosen for the exercise. */
    public final SingleLiveEvent isLoading = new SingleLiveEvent();
    /** The exercise's series with their observation (EditSerieData). */
    public final SingleLiveEvent editSerieData = new SingleLiveEvent();
    /** The observation (String) saved for the series. */
    public final SingleLiveEvent editResult = new SingleLiveEvent();
    /** A serie added, replaced or removed (Pair of the action and the serie). */
    public final SingleLiveEvent deleteResult = new SingleLiveEvent();
    /** True when the series came with the screen's arguments instead of being loaded. */
    public boolean hasLocalSeries;

    public EditSeriesViewModel(SettingsRepository settingsRepository, TrainingRepository trainingRepository, EditSeriesRepository editSeriesRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        Intrinsics.checkNotNullParameter(editSeriesRepository, "editSeriesRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.editSeriesRepository = editSeriesRepository;
        this.loadingState = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
        this.toastEvent = new SingleLiveEvent();
    }
}
