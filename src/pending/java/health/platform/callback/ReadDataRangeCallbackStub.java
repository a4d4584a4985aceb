/*
 * Binder callback object for the read-data-range call. It keeps the ValueFuture that
 * CallbackDispatcher's type 1 branch hands it.
 */
package health.platform.callback;

import app.concurrent.ValueFuture;

import app.health.service.ReadDataRangeCallbackBase;

public final class ReadDataRangeCallbackStub extends ReadDataRangeCallbackBase {
    public final ValueFuture resultFuture;

    public ReadDataRangeCallbackStub(ValueFuture resultFuture) {
        super();
        // Registering the descriptor lets queryLocalInterface with this name return this object.
        attachInterface(this, "androidx.health.platform.client.service.IReadDataRangeCallback");
        this.resultFuture = resultFuture;
    }
}
