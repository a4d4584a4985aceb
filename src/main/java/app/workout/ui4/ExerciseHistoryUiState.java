package app.workout.ui4;

import java.util.List;

import app.chart.LineChartWorkoutData;
import app.workout.config.YourSeriesRecordConfig;

/**
 * One exercise's history screen: loading, an error message, the series by date, their chart, the
 * best serie, and whether she has no history.
 */
public final class ExerciseHistoryUiState {
    public final boolean isLoading;
    public final String errorMessage;
    public final List series;
    public final LineChartWorkoutData chartData;
    public final YourSeriesRecordConfig bestSerie;
    public final boolean isEmpty;

    /**
     * Each set bit of mask takes that argument's default instead: 1 isLoading (true), 2
     * errorMessage, 4 series, 8 chartData, 16 bestSerie (null), 32 isEmpty (false).
     */
    public ExerciseHistoryUiState(boolean isLoading, String errorMessage, List series, LineChartWorkoutData chartData, YourSeriesRecordConfig bestSerie, boolean isEmpty, int mask) {
        this.isLoading = (mask & 1) != 0 || isLoading;
        this.errorMessage = (mask & 2) != 0 ? null : errorMessage;
        this.series = (mask & 4) != 0 ? null : series;
        this.chartData = (mask & 8) != 0 ? null : chartData;
        this.bestSerie = (mask & 16) != 0 ? null : bestSerie;
        this.isEmpty = (mask & 32) == 0 && isEmpty;
    }
}
