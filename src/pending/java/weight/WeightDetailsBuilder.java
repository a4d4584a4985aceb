/*
 * Coroutine body that turns the history view model's weight units into display rows for each
 * metric. For every unit it asks buildUiItem for one row per metric type, nine in all, and adds
 * each row to that metric's own list. All nine lists therefore have the same length and order as
 * weightUnits. The result is a mutable map from metric type to its rows. create and invoke copy
 * the captured view model into a new instance and run it immediately.
 */
package weight;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;

import app.core.repository.SettingsRepository;

public final class WeightDetailsBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WeightHistoryViewModel viewModel;

    public WeightDetailsBuilder(WeightHistoryViewModel weightHistoryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightHistoryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WeightDetailsBuilder(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WeightDetailsBuilder) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        WeightHistoryViewModel weightHistoryViewModel = this.viewModel;
        // A bare null check on the view model before its fields are read.
        weightHistoryViewModel.getClass();
        // One list per metric, indexed like weightUnits: arrayList holds WEIGHT, and so on through
        // arrayList9 for PORCENTAGE_WATER, matching the pairs built at the end.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        ArrayList arrayList9 = new ArrayList();
        // An empty weightUnits yields nine empty lists, so every metric key is still present in
        // the result.
        for (WeightUnitData weightUnitData : weightHistoryViewModel.weightUnits) {
            WeightDataDetailsType weightDataDetailsType = WeightDataDetailsType.WEIGHT;
            SettingsRepository settingsRepository = weightHistoryViewModel.settingsRepository;
            // Regional configuration and activity level are read again for every row. That is nine
            // reads per unit, so 10 units mean 90 calls to each getter.
            arrayList.add(weightHistoryViewModel.buildUiItem(weightUnitData, weightDataDetailsType, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList2.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.BODY_FAT, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList3.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.MUSCLE_MASS, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList4.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.IMC, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList5.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.VISCERAL_FAT, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList6.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.BASAL_METABOLISM, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList7.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.DIARY_CALORIES, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            arrayList8.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.BONE_MASS, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            // Each unit adds exactly one row to each list; for example, 3 units give 3 rows in
            // each of the 9 lists, 27 rows in all.
            arrayList9.add(weightHistoryViewModel.buildUiItem(weightUnitData, WeightDataDetailsType.PORCENTAGE_WATER, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
        }
        // mutableMapOf returns an insertion-ordered map, so iteration follows the metric order
        // written here; all nine keys differ, so no entry replaces another.
        return kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{new kotlin.Pair(WeightDataDetailsType.WEIGHT, arrayList), new kotlin.Pair(WeightDataDetailsType.BODY_FAT, arrayList2), new kotlin.Pair(WeightDataDetailsType.MUSCLE_MASS, arrayList3), new kotlin.Pair(WeightDataDetailsType.IMC, arrayList4), new kotlin.Pair(WeightDataDetailsType.VISCERAL_FAT, arrayList5), new kotlin.Pair(WeightDataDetailsType.BASAL_METABOLISM, arrayList6), new kotlin.Pair(WeightDataDetailsType.DIARY_CALORIES, arrayList7), new kotlin.Pair(WeightDataDetailsType.BONE_MASS, arrayList8), new kotlin.Pair(WeightDataDetailsType.PORCENTAGE_WATER, arrayList9)});
    }
}
