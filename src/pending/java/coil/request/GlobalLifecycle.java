/*
 * A lifecycle that is always in the RESUMED state. Adding an observer immediately calls its x and
 * then its a, both with the shared owner c. Removing an observer does nothing, and no observers
 * are stored.
 */
package coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle b = new GlobalLifecycle();
    public static final e_2 c = new e_2();

    @Override // androidx.lifecycle.Lifecycle
    public final void a(LifecycleObserver lifecycleObserver) {
        // Only DefaultLifecycleObserver instances can receive the calls below, so any other
        // observer is rejected with IllegalArgumentException.
        if (!(lifecycleObserver instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(lifecycleObserver + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleObserver;
        e_2 owner = GlobalLifecycle.c;
        // Every observer gets the same static owner, in this order, at the moment it is added.
        defaultLifecycleObserver.x(owner);
        defaultLifecycleObserver.a(owner);
    }

    @Override // androidx.lifecycle.Lifecycle
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override // androidx.lifecycle.Lifecycle
    public final void c(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
