/*
 * A coroutine body that reacts to a finished public-profile save. When the form state reports
 * success, it may log an analytics event and then either hands showMyPublicProfile to onResult, or
 * resets the mutable state and launches SaveRepositoryJob. It finally replaces the view model's
 * form state. create copies every captured value into a fresh instance bound to a new
 * continuation, invoke builds one and runs invokeSuspend directly, and the body always returns
 * Unit.
 */
package app.profile2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;



import android.content.Context;

import app.icebreaker3.IcebreakerBaseViewModel;
import app.icebreaker3.IcebreakerProfileEvents;
import app.icebreaker3.IcebreakerProfileState;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;

public final class PublicProfileSaveJob extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IcebreakerBaseViewModel viewModel;
    public final Context $context;
    public final boolean $returnResult;
    public final kotlin.jvm.functions.Function1 $onResult;
    public final CoroutineScope $scope;
    public final State $formState;
    public final State $resultState;
    public final MutableState $mutableState;
    public final SheetState $repository;

    public PublicProfileSaveJob(IcebreakerBaseViewModel icebreakerBaseViewModel, Context context, boolean z,
            kotlin.jvm.functions.Function1 function1, CoroutineScope coroutineScope, State stateHolder, State stateHolder2, MutableState mutableState,
            SheetState repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = icebreakerBaseViewModel;
        this.$context = context;
        this.$returnResult = z;
        this.$onResult = function1;
        this.$scope = coroutineScope;
        this.$formState = stateHolder;
        this.$resultState = stateHolder2;
        this.$mutableState = mutableState;
        this.$repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MutableState mutableState = this.$mutableState;
        SheetState repository = this.$repository;
        return new PublicProfileSaveJob(this.viewModel, this.$context, this.$returnResult, this.$onResult, this.$scope, this.$formState, this.$resultState, mutableState, repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw;
        // invokeSuspend's result is dropped and Unit is returned.
        PublicProfileSaveJob job = (PublicProfileSaveJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Nothing happens unless the current form event reports success; otherwise it returns Unit
        // right away.
        if (((IcebreakerProfileEvents) this.$formState.getValue()).success) {
            IcebreakerBaseViewModel viewModel = this.viewModel;
            // The event is logged only while the settings say the public profile is not yet set
            // up.
            if (!viewModel.settingsRepository.getSettings().isSetupPublicProfile()) {
                Context context = this.$context;
                Intrinsics.checkNotNullParameter(context, "context");
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_save_my_public_profile", null);
            }
            // $returnResult picks the path: report back through the callback, or reset state and
            // launch the save job. A null onResult makes the first path do nothing.
            if (this.$returnResult) {
                kotlin.jvm.functions.Function1 function1 = this.$onResult;
                if (function1 != null) {
                    function1.invoke(((IcebreakerProfileState) this.$resultState.getValue()).showMyPublicProfile);
                }
            } else {
                this.$mutableState.setValue(ProfileSaveState.DEFAULT);
                // Launched on $scope with no extra context and the default start; this body does
                // not wait for it.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRepositoryJob(this.$repository, null));
            }
            // Whichever path ran, every successful pass ends by replacing formState with a new
            // IcebreakerProfileEvents.
            viewModel.formState.setValue(new IcebreakerProfileEvents(false, 15));
        }
        return Unit.INSTANCE;
    }
}
