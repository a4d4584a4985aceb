/*
 * Coroutine body that builds a message and sends it through the data download repository's
 * messageSender. The message is one string resource followed by a second, formatted with the
 * center id. The outcome is a SuccessResult holding Unit, or a Failure holding the exception.
 * create makes a fresh copy bound to the same view model, and invoke creates one and runs
 * invokeSuspend on it, so every run starts from a new instance.
 */
package ui.settings;

import android.content.Context;
import android.content.res.Resources;

import app.core.repository.DataDownloadSettingsRepositoryImpl;
import app.result.Failure;
import app.result.SuccessResult;

public final class SendMessageCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    /**
     * Reached only through its dataDownloadSettingsRepositoryImpl, which supplies the context, the
     * center preferences and the sender.
     */
    public final DataDownloadSettingsViewModel viewModel;


    public SendMessageCoroutine(DataDownloadSettingsViewModel dataDownloadSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches the Function2 interface that this class implements.
        super(2, continuation);
        this.viewModel = dataDownloadSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the view model carries over to the new instance.
        return new SendMessageCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body straight away with Unit as the resumed value.
        return ((SendMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl = this.viewModel.dataDownloadSettingsRepositoryImpl;
        Context context = dataDownloadSettingsRepositoryImpl.context;

        // Any Exception from the resource lookups, the formatting or send is turned into a Failure
        // and is not rethrown. Errors are not caught here.
        try {

            String prefix = x5.B_2.r0(context, 2131953859);
            Resources resources = context.getResources();

            // The center id is passed as a format argument to the second resource, and that string
            // is appended after the prefix.
            String str = prefix + resources.getString(2131951882, Integer.valueOf(dataDownloadSettingsRepositoryImpl.centerPreferences.getCenterId()));

            // Only a send that returns without an exception leads to the SuccessResult below.
            dataDownloadSettingsRepositoryImpl.messageSender.send(str);

            return new SuccessResult(kotlin.Unit.INSTANCE);

        } catch (Exception e) {
            return new Failure(e);
        }
    }
}
