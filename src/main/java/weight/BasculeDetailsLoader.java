package weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import result.Result;
import app.result.SuccessResult;

/**
 * Maps a successful scale result into detail rows, using the regional configuration and the user's
 * activity level.
 */
public final class BasculeDetailsLoader extends kh.i_2 implements rh.e_2 {
    public final WeightDetailViewModel viewModel;
    public final Result result;

    public BasculeDetailsLoader(Result result, WeightDetailViewModel weightDetailViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
        this.result = result;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        // Result and view model pass through unchanged to the new instance.
        return new BasculeDetailsLoader(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BasculeDetailsLoader) create((Dh.E_2) obj, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSuspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // The casts require a SuccessResult that carries a WeightDataPro; any other Result throws
        // ClassCastException here.
        return WeightDataMapper.INSTANCE.getListWeightDetailsBascule((WeightDataPro) ((SuccessResult) this.result).data, this.viewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(this.viewModel.settingsRepository.getPersonalData().getActivityLevel()));
    }
}
