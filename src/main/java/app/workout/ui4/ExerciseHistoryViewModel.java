/*
 * Loads one exercise's past series and turns them into a per-day chart and an all-time best record
 * for the history screen. Construction seeds a zero record and empty chart lists, then launches
 * the loading coroutine at once. groupSeriesByDate fills xLabels, chartEntries,
 * seriesDescriptions, pointCount, bestSerie and chartData on the view model as it walks the dates
 * in sorted order. showError publishes those shared values with a message through mutableUiState,
 * which screens read through the read-only uiState. The three chart lists are index-aligned, so
 * entry i of each belongs to the same charted day.
 */
package app.workout.ui4;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import app.chart.LineChartEntry;
import app.chart.LineChartWorkoutData;
import app.chart.data.ChartPoint;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import numbers.CurveUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.core.repository.SettingsRepository;
import kotlin.text.StringsKt;
import app.ui3.DateUtils;
import core.ExceptionLoggingKt;
import app.workout.config.YourSeriesRecordConfig;
import repository.ExerciseRepository;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import workout.navigation.ButtonBindingAdapters;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class ExerciseHistoryViewModel extends ViewModel {
    /**
     * Read-only view of mutableUiState, so only this class can publish new states.
     */
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final MutableStateFlow mutableUiState;
    public final SettingsRepository settings;
    public final Context context;
    public final String exerciseId;
    public final ExerciseRepository workoutRepository;
    /**
     * Not assigned in this class; showError passes whatever it currently holds, which may be null.
     */
    public List series;
    public LineChartWorkoutData chartData;

    /**
     * Running all-time record. groupSeriesByDate only ever raises it and never resets it, so
     * repeated calls keep the highest serie seen so far.
     */
    public final YourSeriesRecordConfig bestSerie;

    /**
     * Number of points added in the current groupSeriesByDate pass; it is reset to zero at the
     * start of each pass.
     */
    public int pointCount;
    public final ArrayList xLabels;
    public final ArrayList chartEntries;
    public final ArrayList seriesDescriptions;

    public ExerciseHistoryViewModel(Context context, SettingsRepository settings, ExerciseRepository workoutRepository, String idExercise) {
        super();
        this.settings = settings;
        this.context = context;
        this.exerciseId = idExercise;
        this.workoutRepository = workoutRepository;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ExerciseHistoryUiState(false, null, null, null, null, false, 63));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableUiState);
        WorkoutVolumenType volumenType = WorkoutVolumenType.REPETITIONS;
        WorkoutIntensityType intensityType = WorkoutIntensityType.KILOGRAMS;
        // The starting record is 0 x 0 in repetitions and kilograms with a total of 0. The first
        // counted serie with a positive total replaces it; one with a total of 0 replaces it only
        // if its intensity parses above 0.
        YourSeriesRecordConfig record = new YourSeriesRecordConfig();
        record.volumenValue = "0";
        record.volumenType = volumenType;
        record.intensityValue = "0";
        record.intensityType = intensityType;
        record.totalValue = 0.0;
        record.dateCompleted = "";
        this.bestSerie = record;
        this.xLabels = new ArrayList<>();
        this.chartEntries = new ArrayList<>();
        this.seriesDescriptions = new ArrayList<>();
        // Loading begins as soon as the view model exists. The coroutine runs in viewModelScope,
        // so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryContinuation(this, null));
    }

    /**
     * Groups series by their dateCompleted string and returns them keyed by ChartDateKey in sorted
     * key order. Each value is a one-entry map from the local date text to that day's series. As a
     * side effect it rebuilds the chart lists and chartData, and may raise bestSerie.
     */
    public static final LinkedHashMap groupSeriesByDate(ExerciseHistoryViewModel viewModel, List list) {
        LinkedHashMap grouped = new LinkedHashMap<>();
        ArrayList xLabels = viewModel.xLabels;
        // Clearing the shared lists and counter first makes each call rebuild the chart instead of
        // appending to the previous one.
        xLabels.clear();
        ArrayList chartEntries = viewModel.chartEntries;
        chartEntries.clear();
        ArrayList seriesDescriptions = viewModel.seriesDescriptions;
        seriesDescriptions.clear();
        viewModel.pointCount = 0;
        // Series are bucketed by the exact dateCompleted string and keep their input order within
        // a bucket. Strings that differ in any character form separate days.
        Map<String, List<HistoricalSerie>> byDate = new LinkedHashMap<>();
        for (Object item : list) {
            String dateCompleted = ((HistoricalSerie) item).getDateCompleted();
            List<HistoricalSerie> group = byDate.get(dateCompleted);
            if (group == null) {
                group = new ArrayList<>();
                byDate.put(dateCompleted, group);
            }
            group.add((HistoricalSerie) item);
        }
        SettingsRepository settings;
        // Copying into a TreeMap visits the days in the natural string order of their keys, and
        // that order decides each point's x position.
        for (Map.Entry<String, List<HistoricalSerie>> entry : new TreeMap<>(byDate).entrySet()) {
            settings = viewModel.settings;
            Pair[] pairs = new Pair[1];
            String key = entry.getKey();
            List<HistoricalSerie> daySeries = entry.getValue();

            // The key is read as a UTC date and re-rendered as "dd/MM/yyyy HH:mm:ss" in the user's
            // configured time zone. That text becomes both the map key text and the source of the
            // month, year and day below.
            String localDate = DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, key, null, 3), "dd/MM/yyyy HH:mm:ss", settings.getTimeZone().getTimeZoneByIana());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDateWithPattern(localDate, "dd/MM/yyyy HH:mm:ss"));
            // Month names come from the default-locale DateFormatSymbols; Calendar.MONTH is
            // zero-based, which matches the array index.
            String month = DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)];
            String capitalized = StringsKt.capitalize(month);
            int year = calendar.get(Calendar.YEAR);
            ChartDateKey dateKey = new ChartDateKey(localDate, capitalized, year);
            pairs[0] = new Pair(localDate, daySeries);
            grouped.put(dateKey, MapsKt.mapOf(pairs));

            String shortMonth = DateFormatSymbols.getInstance().getShortMonths()[calendar.get(Calendar.MONTH)];

            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            YourSeriesRecordConfig bestSerie = viewModel.bestSerie;

            // label stays empty unless a serie wins the day. bestVolume and bestIntensity start as
            // "0", so the first product comparison is against 0.
            String label = "";
            String bestIntensity = "0";
            String bestVolume = "0";
            try {
                for (HistoricalSerie next : daySeries) {
                    // Only repetitions-by-kilograms series count, both for the day's point and for
                    // the overall record.
                    if (next.getVolumeType() != WorkoutVolumenType.REPETITIONS || next.getIntensityType() != WorkoutIntensityType.KILOGRAMS) {
                        continue;
                    }
                    double total = Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getVolumeValue())) * Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getIntensityValue()));
                    // dayBest is recomputed from the current day leader on every pass of the loop.
                    double dayBest = Double.parseDouble(ButtonBindingAdapters.parseNumber(bestVolume)) * Double.parseDouble(ButtonBindingAdapters.parseNumber(bestIntensity));
                    // The day's point is its heaviest serie; ties go to the higher intensity.
                    if (total > dayBest || (total == dayBest && Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getIntensityValue())) > Double.parseDouble(ButtonBindingAdapters.parseNumber(bestIntensity)))) {
                        // Example: 10 x 50 and then 5 x 100 both total 500. The second wins the
                        // tie because 100 > 50, so the day charts 5 x 100.
                        bestVolume = next.getVolumeValue();
                        bestIntensity = next.getIntensityValue();
                        Locale locale = Locale.ROOT;

                        // The label is the day number, a line break, and the upper-cased short
                        // month. Locale.ROOT keeps the upper-casing independent of the device
                        // language.
                        String upperCase = shortMonth.toUpperCase(locale);
                        StringBuilder sb = new StringBuilder();
                        sb.append(dayOfMonth);
                        sb.append("\n");
                        sb.append(upperCase);
                        label = sb.toString();
                    }

                    // The overall record follows the same rule across all dates.
                    double recordTotal = bestSerie.totalValue;
                    // The record uses a strict greater-than on the stored totalValue and falls
                    // back to the intensity comparison only on an exact tie.
                    if (total > recordTotal) {
                        bestSerie.volumenValue = next.getVolumeValue();
                        bestSerie.volumenType = next.getVolumeType();
                        bestSerie.intensityValue = next.getIntensityValue();
                        bestSerie.intensityType = next.getIntensityType();
                        bestSerie.totalValue = Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getVolumeValue())) * Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getIntensityValue()));
                        // The record stores the raw UTC key, not the converted local text.
                        bestSerie.dateCompleted = key;
                    } else if (total == recordTotal && Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getIntensityValue())) > Double.parseDouble(ButtonBindingAdapters.parseNumber(bestSerie.intensityValue))) {
                        bestSerie.volumenValue = next.getVolumeValue();
                        bestSerie.volumenType = next.getVolumeType();
                        bestSerie.intensityValue = next.getIntensityValue();
                        bestSerie.intensityType = next.getIntensityType();
                        bestSerie.totalValue = Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getVolumeValue())) * Double.parseDouble(ButtonBindingAdapters.parseNumber(next.getIntensityValue()));
                        bestSerie.dateCompleted = key;
                    }
                }
            } catch (Exception e) {
                // A number that fails to parse ends the scan of that day's remaining series, shows
                // a short toast from a string resource and logs the exception. Whatever leader was
                // found before the failure is still charted below.
                Toast.makeText(viewModel.context, 2131952892, Toast.LENGTH_SHORT).show();
                ExceptionLoggingKt.logExceptionWithAttributes(e, null);
            }
            // A point is added only when the day leader's volume is no longer the literal "0".
            // Days without counted series therefore add no point, label or description.
            if (!Intrinsics.areEqual(bestVolume, "0")) {
                float x = viewModel.pointCount;
                float volume = Float.parseFloat(bestVolume);
                // y is intensity times volume, with commas in the intensity turned into dots
                // before parsing. Example: a volume of 5 and an intensity of "100,5" give 502.5.
                float y = Float.parseFloat(StringsKt.replace(bestIntensity, ",", ".", false)) * volume;
                chartEntries.add(new ChartPoint(x, y));
                // The description reads as the volume, "x", then the intensity rounded to two
                // places and formatted.
                seriesDescriptions.add(bestVolume + "x" + CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, Float.parseFloat(StringsKt.replace(bestIntensity, ",", ".", false)))));
                xLabels.add(label);
                viewModel.pointCount++;
            }
        }
        settings = viewModel.settings;
        List labels = CollectionsKt.toList(xLabels);
        ArrayList labelList = new ArrayList<>(labels);
        LineChartEntry[] lineEntries = new LineChartEntry[1];
        Iterable points = CollectionsKt.toList(chartEntries);
        // 10 is the fallback capacity when the size of the collection is unknown.
        ArrayList indexedPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        int index = 0;
        for (Object item : points) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Points are spread over the x axis by their position.
            ChartPoint point = (ChartPoint) item;
            // x equals the point's list index, so point i lines up with xLabels entry i and
            // seriesDescriptions entry i.
            point.x = index;
            indexedPoints.add(point);
            index = nextIndex;
        }
        ArrayList pointList = new ArrayList<>(indexedPoints);
        // The line's name is the regional kilograms text from settings.
        String kilogramsText = settings.getRegionalConfiguration().getKilogramsText();
        lineEntries[0] = new LineChartEntry(2131099739, pointList, false, kilogramsText, 0.0F, 116);
        ArrayList lineEntryList = CollectionsKt.arrayListOf(lineEntries);
        List descriptions = CollectionsKt.toList(seriesDescriptions);
        ArrayList descriptionList = new ArrayList<>(descriptions);
        // The single line entry travels paired with the descriptions, one description per point.
        Pair chartSeries = new Pair(lineEntryList, descriptionList);
        // chartData is replaced wholesale; showError and later states read it from this field.
        viewModel.chartData = new LineChartWorkoutData(labelList, chartSeries, 2131100451, 2131296256);
        return grouped;
    }

    /**
     * Publishes a state with the given message together with the current series, chartData and
     * bestSerie, so the screen can keep showing loaded data alongside the error. The first
     * argument is false.
     */
    public static final void showError(ExerciseHistoryViewModel viewModel, String message) {
        viewModel.mutableUiState.setValue(new ExerciseHistoryUiState(false, message, viewModel.series, viewModel.chartData, viewModel.bestSerie, false, 32));
    }
}
