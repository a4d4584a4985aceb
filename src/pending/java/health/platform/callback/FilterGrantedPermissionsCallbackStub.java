/*
 * Binder callback object for the filter-granted-permissions call. It keeps the ValueFuture that
 * CallbackDispatcher's type 0 branch hands it.
 */
package health.platform.callback;

import app.concurrent.ValueFuture;

import app.health.service.FilterGrantedPermissionsCallbackBase;

public final class FilterGrantedPermissionsCallbackStub extends FilterGrantedPermissionsCallbackBase {
    public final ValueFuture resultFuture;

    public FilterGrantedPermissionsCallbackStub(ValueFuture resultFuture) {
        super();
        // Registering the descriptor lets queryLocalInterface with this name return this object.
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback");
        this.resultFuture = resultFuture;
    }
}
