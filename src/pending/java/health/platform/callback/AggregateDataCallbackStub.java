/*
 * Binder callback object for the aggregate-data call. It keeps the ValueFuture that
 * CallbackDispatcher's aggregate branch hands it.
 */
package health.platform.callback;

import app.concurrent.ValueFuture;

import app.health.service.AggregateDataCallbackBase;

public final class AggregateDataCallbackStub extends AggregateDataCallbackBase {
    public final ValueFuture resultFuture;

    public AggregateDataCallbackStub(ValueFuture resultFuture) {
        super();
        // Registering the descriptor lets queryLocalInterface with this name return this object.
        attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback");
        this.resultFuture = resultFuture;
    }
}
