/*
 * Retrofit callback that settles one CompletableDeferred with the outcome of a single call.
 * onFailure completes it exceptionally with the thrown error in both variants. onResponse depends
 * on the variant: variant 0 gives the body or fails on HTTP errors, and any other variant gives
 * the whole response.
 */
package app.network;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    // 0: completes with the body or fails on an HTTP error, otherwise completes with the whole response
    public final int variant;
    /**
     * Typed as Deferred, but the constructor only ever stores a CompletableDeferred, which is why
     * the casts below succeed.
     */
    public final Deferred deferred;

    public ResponseCallback(CompletableDeferred completableDeferred, int i) {
        this.variant = i;
        this.deferred = completableDeferred;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.variant) {
            // Transport or conversion errors arrive here, and the awaiting caller receives the
            // same Throwable.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CompletableDeferred) this.deferred).completeExceptionally(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CompletableDeferred) this.deferred).completeExceptionally(t);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful means a status from 200 to 299. A 204 without a body completes with
                // null, while a 404 fails with an HttpException that carries the response.
                if (response.isSuccessful()) {
                    Object responseBody = response.body();
                    ((CompletableDeferred) this.deferred).complete(responseBody);
                    return;
                } else {
                    HttpException httpException = new HttpException(response);
                    ((CompletableDeferred) this.deferred).completeExceptionally(httpException);
                    return;
                }
            // This mode never fails on an HTTP status; the caller gets the Response and must check
            // its code and error body itself.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((CompletableDeferred) this.deferred).complete(response);
                return;
        }
    }
}
