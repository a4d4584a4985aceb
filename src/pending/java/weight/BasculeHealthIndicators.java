/*
 * Coroutine body that builds the health indicator list for a successful weight result. It unpacks
 * the WeightDataPro and then creates five indicators in a fixed order. Each indicator comes from a
 * small input object that pairs a measurement with the user's gender, age or unit text from
 * settings. create and invoke copy the captured state into a new instance and run it straight
 * away.
 */
package weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import curve.CurveUtilsKt;

import java.util.ArrayList;

import bodyfat.BodyFatInput;
import filters.FilterComposables;
import healthinput.MuscleMassInput;
import healthinput.ValueInput;
import healthinput.WaterInput;
import result.Result;
import app.result.SuccessResult;
import tracking.EventLogger;
import app.ui3.AppHelpersKt;

public final class BasculeHealthIndicators extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Result result;
    public final WeightDetailViewModel viewModel;

    public BasculeHealthIndicators(Result result, WeightDetailViewModel weightDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BasculeHealthIndicators(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BasculeHealthIndicators) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // A non-success result throws ClassCastException on this cast, so callers must check
        // success first.
        WeightDataPro weightDataPro = (WeightDataPro) ((SuccessResult) this.result).data;
        WeightDetailViewModel weightDetailViewModel = this.viewModel;
        // getClass only forces a null check on the view model before its settings are read.
        weightDetailViewModel.getClass();
        // Insertion order is the list order: index 0 IMC, 1 body fat, 2 muscle mass, 3 visceral
        // fat, 4 water.
        ArrayList arrayList = new ArrayList();
        arrayList.add(EventLogger.createIndicator(new ValueInput(weightDataPro.getImc())));
        // Personal data is fetched once per field here, so gender and age come from separate
        // getPersonalData calls.
        arrayList.add(CurveUtilsKt.createBodyFatIndicator(new BodyFatInput(weightDetailViewModel.settingsRepository.getPersonalData().getGender(), weightDataPro.getBodyFatPercentage(), weightDetailViewModel.settingsRepository.getPersonalData().getAge())));
        // Muscle mass is the only indicator that also takes the regional kilograms text, so its
        // unit follows the user's regional configuration.
        arrayList.add(com.bumptech.glide.e_2.a1(new MuscleMassInput(weightDataPro.getMuscleMass(), weightDetailViewModel.settingsRepository.getPersonalData().getGender(), weightDetailViewModel.settingsRepository.getPersonalData().getAge(), weightDetailViewModel.settingsRepository.getRegionalConfiguration().getKilogramsText())));
        arrayList.add(FilterComposables.createValueIndicator(new ValueInput(weightDataPro.getVisceralFat())));
        arrayList.add(AppHelpersKt.createWaterGauge(new WaterInput(weightDetailViewModel.settingsRepository.getPersonalData().getGender(), weightDataPro.getPercentageWater())));
        return arrayList;
    }
}
