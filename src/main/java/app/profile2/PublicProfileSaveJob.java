package app.profile2;

import Df.c0_2;

import Dh.E_2;

import M.d2_2;

import V.l0_2;
import V.q1_2;

import android.content.Context;

import app.icebreaker3.IcebreakerBaseViewModel;
import app.icebreaker3.IcebreakerProfileEvents;
import app.icebreaker3.IcebreakerProfileState;

import com.google.firebase.analytics.FirebaseAnalytics;

import eh.A_2;

/**
 * Coroutine step run after a public profile save. It acts only when the current form event reports
 * success, and then posts a new form event.
 */
public final class PublicProfileSaveJob extends kh.i_2 implements rh.e_2 {
    public final IcebreakerBaseViewModel viewModel;
    public final Context $context;
    public final boolean $returnResult;
    public final rh.c_2 $onResult;
    public final E_2 $scope;
    public final q1_2 $formState;
    public final q1_2 $resultState;
    public final l0_2 $mutableState;
    public final d2_2 $repository;

    public PublicProfileSaveJob(IcebreakerBaseViewModel icebreakerBaseViewModel, Context context, boolean z,
            rh.c_2 function1, E_2 coroutineScope, q1_2 stateHolder, q1_2 stateHolder2, l0_2 mutableState,
            d2_2 repository, ih.e_2 continuation) {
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
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        l0_2 mutableState = this.$mutableState;
        d2_2 repository = this.$repository;
        return new PublicProfileSaveJob(this.viewModel, this.$context, this.$returnResult, this.$onResult, this.$scope, this.$formState, this.$resultState, mutableState, repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job for each call and runs its body directly; the result of invokeSuspend
        // is discarded and Unit is always returned.
        PublicProfileSaveJob job = (PublicProfileSaveJob) create((E_2) obj, (ih.e_2) obj2);
        A_2 unit = A_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        if (((IcebreakerProfileEvents) this.$formState.getValue()).success) {
            IcebreakerBaseViewModel viewModel = this.viewModel;
            // The analytics event is logged only while settings still say the public profile is
            // not set up, so it fires for first-time setup.
            if (!viewModel.settingsRepository.getSettings().isSetupPublicProfile()) {
                Context context = this.$context;
                c0_2.q0(context, "context");
                FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_save_my_public_profile", null, false);
            }
            // With returnResult set, the caller gets showMyPublicProfile through onResult, skipped
            // when that is null. Otherwise the state resets and a repository save is launched in
            // scope.
            if (this.$returnResult) {
                rh.c_2 function1 = this.$onResult;
                if (function1 != null) {
                    function1.invoke(((IcebreakerProfileState) this.$resultState.getValue()).showMyPublicProfile);
                }
            } else {
                this.$mutableState.setValue(ProfileSaveState.DEFAULT);
                c0_2.d1(this.$scope, null, null, new SaveRepositoryJob(this.$repository, null), 3);
            }
            // Runs on both branches, so the form event is replaced once the success has been
            // handled.
            viewModel.formState.k(new IcebreakerProfileEvents(false, 15));
        }
        return A_2.a;
    }
}
