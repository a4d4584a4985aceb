/*
 * Each adapt call creates a fresh CompletableDeferred with no parent job. It attaches a completion
 * handler that is given the deferred and the call, then enqueues the call asynchronously with a
 * ResponseCallback that settles the deferred. adapt returns before the request finishes.
 * responseType reports the Type given at construction.
 */
package app.network;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferredKt;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Retrofit adapter that turns a Call into a CompletableDeferred. Both variants build the result
 * the same way and differ only in the variant they hand on.
 */
public final class DeferredCallAdapter implements CallAdapter {
    /**
     * Passed on unchanged to CallCancelHandler and ResponseCallback; for ResponseCallback, 0 means
     * complete with the body or fail on HTTP errors, any other value means complete with the whole
     * Response.
     */
    public final int variant;
    public final Type type;

    public DeferredCallAdapter(int i, Type type) {
        this.variant = i;
        this.type = type;
    }

    public final CompletableDeferred adaptCall(Call call) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                CompletableDeferred createDeferred = CompletableDeferredKt.CompletableDeferred(null);
                // The handler is registered before the call is enqueued, so it is in place
                // whenever the callback settles the deferred.
                createDeferred.invokeOnCompletion(new CallCancelHandler(createDeferred, call, 0));
                // enqueue returns at once; the deferred is settled later on Retrofit's callback
                // thread by onResponse or onFailure.
                call.enqueue(new ResponseCallback(createDeferred, 0));
                return createDeferred;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                CompletableDeferred createDeferred2 = CompletableDeferredKt.CompletableDeferred(null);
                createDeferred2.invokeOnCompletion(new CallCancelHandler(createDeferred2, call, 1));
                call.enqueue(new ResponseCallback(createDeferred2, 1));
                return createDeferred2;
        }
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        switch (this.variant) {
            case 0:
                return adaptCall(call);
            default:
                return adaptCall(call);
        }
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        switch (this.variant) {
            case 0:
                return this.type;
            default:
                return this.type;
        }
    }
}
