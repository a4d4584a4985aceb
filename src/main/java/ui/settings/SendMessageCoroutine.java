package ui.settings;

import android.content.Context;
import android.content.res.Resources;

import app.core.repository.DataDownloadSettingsRepositoryImpl;
import app.result.Failure;
import app.result.SuccessResult;

public final class SendMessageCoroutine extends kh.i_2 implements rh.e_2 {


    public final DataDownloadSettingsViewModel viewModel;


    public SendMessageCoroutine(DataDownloadSettingsViewModel dataDownloadSettingsViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dataDownloadSettingsViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        // Each call returns a fresh instance tied to the given continuation and the same view
        // model.
        return new SendMessageCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendMessageCoroutine) create((Dh.E_2) coroutineScope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl = this.viewModel.dataDownloadSettingsRepositoryImpl;
        Context context = dataDownloadSettingsRepositoryImpl.context;

        // Any exception from resource lookup or sending is caught and returned as Failure, so the
        // caller receives a result instead of a throw.
        try {

            String prefix = x5.B_2.r0(context, 2131953859);
            Resources resources = context.getResources();

            // The center id is formatted into the second string resource, and the result is
            // appended to the first one.
            String str = prefix + resources.getString(2131951882, Integer.valueOf(dataDownloadSettingsRepositoryImpl.centerPreferences.getCenterId()));

            dataDownloadSettingsRepositoryImpl.messageSender.send(str);

            return new SuccessResult(eh.A_2.a);

        } catch (Exception e) {
            return new Failure(e);
        }
    }
}
