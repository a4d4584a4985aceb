/*
 * Coroutine body that turns a successful weight result into the bascule detail list. invokeSuspend
 * takes the WeightDataPro out of the result and maps it with the view model's regional
 * configuration and the activity level resolved from personal data. create copies the captured
 * result and view model into a new instance for each continuation, and invoke runs that copy at
 * once.
 */
package weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import result.Result;
import app.result.SuccessResult;

public final class BasculeDetailsLoader extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WeightDetailViewModel viewModel;
    public final Result result;

    public BasculeDetailsLoader(Result result, WeightDetailViewModel weightDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BasculeDetailsLoader(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BasculeDetailsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // The casts assume result is a SuccessResult carrying WeightDataPro; any other result
        // throws ClassCastException here, so the block must only be launched after success.
        return WeightDataMapper.INSTANCE.getListWeightDetailsBascule((WeightDataPro) ((SuccessResult) this.result).data, this.viewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(this.viewModel.settingsRepository.getPersonalData().getActivityLevel()));
    }
}
