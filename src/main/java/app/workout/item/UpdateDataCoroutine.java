/*
 * Restarts the view model's background update and republishes the current data with this
 * coroutine's name. It first cancels any update job the view model still holds. If data is
 * present, it publishes a copy of uiData built with the new name. It then launches
 * UpdateJobCoroutine and stores its Job in updateJob so the next run can cancel it. updateJob and
 * uiData are view-model state that this body both reads and writes.
 */
package app.workout.item;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class UpdateDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final WorkoutDetailViewModel viewModel;

    public UpdateDataCoroutine(WorkoutDetailViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.name = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDataCoroutine(this.viewModel, this.name, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // The previous update job is cancelled before a replacement is launched; it is null when
        // no update has been started yet.
        Job job = this.viewModel.updateJob;
        if (job != null) {
            job.cancel(null);
        }

        WorkoutItemUi data = this.viewModel.uiData;

        // With no data loaded yet nothing is published, but the update job below is still
        // launched.
        if (data != null) {
            this.viewModel.publishData(WorkoutItemUi.copy(data, null, false, null, null, this.name, 2064383));
        }

        // Storing the returned Job is what lets a later run of this coroutine cancel it.
        this.viewModel.updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateJobCoroutine(this.viewModel, null));

        return Unit.INSTANCE;
    }
}
