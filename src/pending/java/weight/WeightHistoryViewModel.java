/*
 * Backs the weight history screen. It keeps the loaded weight units, a map of rows per metric, and
 * two read-only state flows: one for the selected health data and one for the screen's flags.
 * loadHealthData either resets both states when there are no units or starts LoadHealthDataLambda
 * for the chosen index. buildUiItem formats one unit as a dated row for a given metric in the
 * user's time zone, and findWeightData looks a unit up by id.
 */
package weight;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import curve.CurveUtilsKt;
import healthtest.HealthTestRepository;
import app.core.repository.SettingsRepository;
import app.ui3.DateUtils;

public final class WeightHistoryViewModel extends ViewModel {
    public final Context appContext;
    public Map detailsMap;
    public final kotlinx.coroutines.flow.StateFlow healthState;
    public final HealthTestRepository healthTestRepository;
    public final MutableStateFlow mutableHealthState;
    public final MutableStateFlow mutableUiState;
    public final SettingsRepository settingsRepository;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    /**
     * Every load, row build and lookup reads this list; it starts empty, which sends
     * loadHealthData down its reset branch.
     */
    public ArrayList<WeightUnitData> weightUnits;

    public WeightHistoryViewModel(Context context, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        super();
        this.appContext = context;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.weightUnits = new ArrayList<>();
        this.detailsMap = kotlin.collections.MapsKt.emptyMap();
        // Health state starts with both fields null, the same value loadHealthData sets when there
        // are no units.
        MutableStateFlow mutableStateFlowOf = StateFlowKt.MutableStateFlow(new HealthDataState(null, null));
        this.mutableHealthState = mutableStateFlowOf;
        this.healthState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowOf);
        MutableStateFlow mutableStateFlowOf2 = StateFlowKt.MutableStateFlow(new WeightUiState(false, false, 7));
        this.mutableUiState = mutableStateFlowOf2;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowOf2);
    }

    public final void loadHealthData(int index) {
        // With no units there is nothing to select, so both states are reset directly instead of
        // launching a load, and any index, even a negative one, is ignored.
        if (this.weightUnits.isEmpty()) {
            this.mutableHealthState.setValue(new HealthDataState(null, null));
            this.mutableUiState.setValue(new WeightUiState(false, false, 6));
        } else {
            // The index is passed on as given, with no range check in this method.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHealthDataLambda(index, this, null));
        }
    }

    public final String formatDate(WeightUnitData weightUnitData) {
        // Parses the UTC scale timestamp and renders it as day/month/year in the user's IANA time
        // zone, so a reading at 23:30 UTC can show the next day's date in a zone ahead of UTC.
        return DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, weightUnitData.getDateScaleUTC(), null, 3), "dd/MM/yyyy", this.settingsRepository.getTimeZone().getTimeZoneByIana());
    }

    public final String formatTime(WeightUnitData weightUnitData) {
        // Same parsing as formatDate, but with a 24-hour pattern: a mid-afternoon reading shows as
        // 14:05, never 2:05 PM.
        return DateUtils.formatDate(DateUtils.parseUtcDate$default(DateUtils.INSTANCE, weightUnitData.getDateScaleUTC(), null, 3), "HH:mm", this.settingsRepository.getTimeZone().getTimeZoneByIana());
    }

    public final WeightDetailItem buildUiItem(WeightUnitData weightUnitData, WeightDataDetailsType weightDataDetailsType, RegionalConfigurationDataSettings regionalConfigurationDataSettings, ActivityLevel activityLevel) {
        // Each metric picks its own value and suffix. Weight, muscle and bone mass append the
        // regional kilograms text, fat and water append a percent sign, and IMC and visceral fat
        // have no unit.
        switch (weightDataDetailsType) {
            case WEIGHT:
                // Arrays.copyOf with the array's own length passes the same arguments to
                // String.format; the %s %s pattern puts one space between value and unit.
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case BODY_FAT:
                // The %% in the pattern prints a literal percent sign right after the value, with
                // no space.
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getMassFat()))}, 1)), weightUnitData.getId());
            case MUSCLE_MASS:
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case IMC:
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getImc())), weightUnitData.getId());
            case VISCERAL_FAT:
                // Visceral fat is the only metric whose roundValue call uses 0 instead of 1 as the
                // first argument.
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(0, weightUnitData.getAdiposity())), weightUnitData.getId());
            case BASAL_METABOLISM:
                String strFormatValue = CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getTmb()));
                // Basal metabolism always uses the fixed Kcal suffix, not a regional unit.
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{strFormatValue, "Kcal"}, 2)), weightUnitData.getId());
            case DIARY_CALORIES:
                // Daily calories are derived from the basal value and the user's activity level.
                // They are printed with String.valueOf, without the roundValue and formatValue
                // steps the other metrics get.
                String strDiaryComsumedCalies = String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weightUnitData.getTmb()));
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{strDiaryComsumedCalies, "Kcal"}, 2)), weightUnitData.getId());
            case BONE_MASS:
                String strFormatValue2 = CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getMassBone()));
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{strFormatValue2, regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case PORCENTAGE_WATER:
                return new WeightDetailItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{CurveUtilsKt.formatValue(CurveUtilsKt.roundValue(1, weightUnitData.getWater()))}, 1)), weightUnitData.getId());
            default:
                // Unreachable for the nine listed constants; any type added to
                // WeightDataDetailsType throws here until it gets its own case.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final WeightUnitData findWeightData(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Linear scan in list order: with duplicate ids the first match wins, and a missing id
        // throws NoSuchElementException rather than returning null.
        for (WeightUnitData weightUnitData : this.weightUnits) {
            if (Intrinsics.areEqual(weightUnitData.getId(), id)) {
                return weightUnitData;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
