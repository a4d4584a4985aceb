// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a pending call (PendingResult): it
// reads its result when run and tells its status listeners.
package com.google.android.gms.fitness.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiCall {
    public final ClientHandle handle;
    public Object result;
    public boolean done;
    private final List<TaskStatusListener> listeners = new ArrayList<>();

    protected ApiCall(ClientHandle handle) {
        this.handle = handle;
    }

    protected abstract Object read();

    public final void execute() {
        result = read();
        done = true;
        for (TaskStatusListener listener : listeners) {
            listener.onComplete();
        }
    }

    public final void addStatusListener(TaskStatusListener listener) {
        if (done) {
            listener.onComplete();
        } else {
            listeners.add(listener);
        }
    }
}
