/*
 * Implements several callback interfaces in one class. The two untyped objects, target and
 * printer, are cast to whatever each method needs. onComplete settles a ResultHandler, onResult
 * fans one action out to two listeners, and execute runs a task on a scheduler's runner.
 * callService uses type to build one of three synchronous binder transactions to the health data
 * service. In each, a callback stub that holds the caller's ValueFuture is written into the
 * parcel. invoke uses type to choose its branch.
 */
package health.platform.callback;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.F0_2;
import androidx.health.platform.client.proto.z0_2;

import app.common.callbacks.ChangePasswordContinuation;
import app.common.callbacks.DefaultIcons;
import app.common.callbacks.LoadDialogFragment;

import kotlin.collections.CollectionsKt;

import app.common.error.ErrorKey;
import app.common.error.ErrorKeys;

import app.common.listeners.ActionListener;
import app.common.listeners.ChangeListener;
import app.common.listeners.WorkoutActionType;

import app.common.result.ResultHandler;
import app.common.result.SuccessResult;

import app.concurrent.ValueFuture;

import app.exercise.filter.CollectionUtils;
import app.exercise.filter.ExerciseFilterViewModel;

import app.health.callback.ResultCallback;

import app.health.parcel.ParcelHelper;

import app.health.request.AggregateRequest;
import app.health.request.ClientInfo;
import app.health.request.ReadDataRequest;

import app.health.service.HealthDataService;
import app.health.service.HealthDataServiceProxy;

import app.playback.PlaybackListener;
import app.playback.PlaybackRequest;
import app.playback.PlaybackState;

import app.schedule.Scheduler;

import app.shop.ShopHighlightListener;

import app.tasks.TaskFunction;
import app.tasks.TaskInput;
import app.tasks.TaskRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/* One class for several callbacks; type selects which body runs where an interface is shared. */
public final class CallbackDispatcher implements ResultCallback, ActionListener, DefaultIcons, ChangePasswordContinuation, ChangeListener, ShopHighlightListener {
    /**
     * Only callService (0, 1, anything else) and invoke (4, others) read this. The other methods
     * behave the same for every type.
     */
    public final int type;
    /**
     * Its meaning depends on the method called. Each method casts without a check, so a mismatched
     * object throws ClassCastException at the first cast.
     */
    public final Object target;
    /**
     * This is the second per-callback argument: a ResultHandler's success value, a second
     * listener, a TaskInput, or the request or permission set for callService.
     */
    public final Object printer;

    public CallbackDispatcher(Object target, int type, Object printer) {
        this.type = type;
        this.target = target;
        this.printer = printer;
    }

    @Override // app.shop.ShopHighlightListener
    public void onComplete(Exception exc) {
        ResultHandler resultHandler = (ResultHandler) this.target;
        SuccessResult successResult = (SuccessResult) this.printer;
        ErrorKey errorKey = ErrorKeys.DEFAULT;
        // A non-null exception wins. Only when exc is null is the success object stored at
        // construction passed as the result.
        if (exc != null) {
            resultHandler.setException(exc);
        } else {
            resultHandler.setResult(successResult);
        }
    }

    @Override // app.common.callbacks.DefaultIcons
    public void onSelection(Object obj, LoadDialogFragment loadDialogFragment) {
        ExerciseFilterViewModel exerciseFilterViewModel = (ExerciseFilterViewModel) this.target;
        android.support.v4.media.d_2.y(obj);
        // Each selected key is mapped to its filter from the view model.
        SparseArray<CollectionUtils> sparseArray = exerciseFilterViewModel.filters;
        SparseBooleanArray sparseBooleanArray = loadDialogFragment.selectedKeys;
        // The capacity matches the number of selected keys. For example, 3 selections preallocate
        // 3 slots.
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int keyAt = loadDialogFragment.keyAt(i);
            CollectionUtils value = sparseArray.get(keyAt);
            // A selected key with no matching filter stops the loop with NullPointerException.
            Objects.requireNonNull(value);
            sparseArray2.append(keyAt, value);
        }
        throw null;
    }

    @Override // app.common.listeners.ChangeListener
    public void onResult(WorkoutActionType workoutActionType) {
        ChangeListener first = (ChangeListener) this.target;
        ChangeListener second = (ChangeListener) this.printer;
        // Both listeners get the same action, first then second. If the first throws, the second
        // is never called.
        first.onResult(workoutActionType);
        second.onResult(workoutActionType);
    }

    @Override // app.common.listeners.ActionListener
    public Object execute() {
        Scheduler scheduler = (Scheduler) this.target;
        TaskInput taskInput = (TaskInput) this.printer;
        TaskRunner taskRunner = (TaskRunner) scheduler.taskRunner;
        // The runner and input are wrapped in a TaskFunction with 0. The runner's result must be
        // an Iterable, or the cast throws ClassCastException.
        return (Iterable) taskRunner.run(new TaskFunction(taskRunner, taskInput, 0));
    }

    @Override // app.health.callback.ResultCallback
    public void callService(IInterface iInterface, ValueFuture valueFuture) throws RemoteException {
        // Type 0 filters granted permissions, type 1 reads a data range, and every other value
        // takes the aggregate branch.
        switch (this.type) {
            case 0: {
                HealthDataClientImpl client = (HealthDataClientImpl) this.target;
                Set permissions = (Set) this.printer;
                HealthDataService healthDataService = (HealthDataService) iInterface;
                ClientInfo clientInfo = client.getClientInfo();
                Iterable iterable = (Iterable) permissions;
                // collectionSizeOrDefault uses the collection's size, or 10 for a plain iterable.
                // A set of 3 permissions therefore preallocates 3 slots.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element must be a z0_2, and each is wrapped in a Permission parcelable.
                    arrayList.add(new Permission((z0_2) it.next()));
                }
                List mutableList = CollectionsKt.toMutableList(arrayList);
                FilterGrantedPermissionsCallbackStub filterGrantedPermissionsCallbackStub = new FilterGrantedPermissionsCallbackStub(valueFuture);
                HealthDataServiceProxy healthDataServiceProxy = (HealthDataServiceProxy) healthDataService;
                // Both parcels come from the platform pool. The finally block returns them even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first so the receiving stub can check the descriptor before
                    // reading anything else.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelHelper.writeParcelable(data, clientInfo);
                    // The count is written before the elements so the reader knows how many to
                    // read back. For 2 permissions, this writes int 2 and then two parcelables.
                    int size = mutableList.size();
                    data.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        ParcelHelper.writeParcelable(data, (Parcelable) mutableList.get(i));
                    }
                    // The result does not come back in reply. The only copy of valueFuture goes to
                    // this stub, which the service gets as a binder.
                    data.writeStrongInterface(filterGrantedPermissionsCallbackStub);
                    // Flag 0 does not set FLAG_ONEWAY, so this call blocks until the service
                    // returns its reply.
                    healthDataServiceProxy.remote.transact(23, data, reply, 0);
                    // An exception the service wrote into the reply is rethrown here as a local
                    // exception.
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            case 1: {
                HealthDataClientImpl client = (HealthDataClientImpl) this.target;
                ReadDataRequest request = (ReadDataRequest) this.printer;
                HealthDataService healthDataService = (HealthDataService) iInterface;
                ClientInfo clientInfo = client.getClientInfo();
                ReadDataRangeCallbackStub readDataRangeCallbackStub = new ReadDataRangeCallbackStub(valueFuture);
                HealthDataServiceProxy healthDataServiceProxy = (HealthDataServiceProxy) healthDataService;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelHelper.writeParcelable(data, clientInfo);
                    // The write order must match the service's read order: client info, then the
                    // request, then the callback.
                    ParcelHelper.writeParcelable(data, request);
                    data.writeStrongInterface(readDataRangeCallbackStub);
                    // This branch uses transaction code 16. The permission branch uses 23 and the
                    // aggregate branch uses 15.
                    healthDataServiceProxy.remote.transact(16, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            default: {
                HealthDataClientImpl client = (HealthDataClientImpl) this.target;
                F0_2 request = (F0_2) this.printer;
                HealthDataService healthDataService = (HealthDataService) iInterface;
                ClientInfo clientInfo = client.getClientInfo();
                // The raw F0_2 request is wrapped in an AggregateRequest parcelable before it is
                // written.
                AggregateRequest aggregateRequest = new AggregateRequest(request);
                AggregateDataCallbackStub aggregateDataCallbackStub = new AggregateDataCallbackStub(valueFuture);
                HealthDataServiceProxy healthDataServiceProxy = (HealthDataServiceProxy) healthDataService;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelHelper.writeParcelable(data, clientInfo);
                    ParcelHelper.writeParcelable(data, aggregateRequest);
                    data.writeStrongInterface(aggregateDataCallbackStub);
                    // Apart from its transaction code, its request wrapper and its callback stub,
                    // this branch follows the same parcel steps as the two above.
                    healthDataServiceProxy.remote.transact(15, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    @Override // app.common.callbacks.ChangePasswordContinuation
    public void invoke(Object obj) {
        switch (this.type) {
            case 4: {
                PlaybackState playback = (PlaybackState) this.target;
                PlaybackRequest request = (PlaybackRequest) this.printer;
                PlaybackListener listener = (PlaybackListener) obj;
                int i = H4.y_2.D;
                // The argument is the listener. It is told the playback's current position
                // together with the request captured at construction.
                listener.onPlaybackChanged(playback.position, request);
                return;
            }
            case 5:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 6:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 7:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 9:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 10:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 11:
                android.support.v4.media.d_2.y(obj);
                throw null;
            case 12:
                android.support.v4.media.d_2.y(obj);
                throw null;
            default:
                android.support.v4.media.d_2.y(obj);
                throw null;
        }
    }
}
