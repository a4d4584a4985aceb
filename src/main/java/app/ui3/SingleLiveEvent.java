/*
 * Extends F_2 so that a value passed to j reaches an observer once. j raises the pending flag
 * before calling super.j, and e wraps every observer in a OneShotObserver that clears the flag on
 * delivery. With several observers, only the first wrapper to run gets the value, hence the
 * warning.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends F_2 {
    public static final int INITIAL_VERSION = 0;
    /** Compose compiler's stability flag of the class (read by the view models' static blocks). */
    public static final int $stable = 8;
    /**
     * Starts false, so nothing is delivered before the first call to j.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.e(lifecycleOwner, new OneShotObserver(this, observer));
    }

    @Override
    public final void j(Object obj) {
        // Raised before super.j so the flag is already true when any wrapper sees the value.
        this.pending.set(true);
        super.j(obj);
    }
}
