/*
 * Wraps an observer so it runs only while the owning SingleLiveEvent has a pending value.
 * compareAndSet(true, false) tests and clears the flag in one atomic step, so after one delivery
 * further onChanged calls are dropped until j raises the flag again.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final SingleLiveEvent outer;
    public final Observer observer;

    public OneShotObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.outer = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(observer, "$observer");
        if (outer.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
