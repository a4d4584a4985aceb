package app.ui3;

import Df.c0_2;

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
        c0_2.q0(outer, "this$0");
        Observer observer = this.observer;
        c0_2.q0(observer, "$observer");
        // compareAndSet reads and clears the flag in one atomic step, so only the first call after
        // each set value delivers it. Later calls are dropped.
        if (outer.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
