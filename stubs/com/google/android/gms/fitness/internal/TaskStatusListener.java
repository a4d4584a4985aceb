// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): completes a task with a call's converted
// result once the call is done (PendingResultUtil.toTask).
package com.google.android.gms.fitness.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusListener {
    private final ApiCall call;
    private final TaskCompletionSource source;
    private final ResultConverterAdapter adapter;

    public TaskStatusListener(ApiCall call, TaskCompletionSource source, ResultConverterAdapter adapter) {
        this.call = call;
        this.source = source;
        this.adapter = adapter;
    }

    public void onComplete() {
        try {
            source.setResult(adapter.convert(call.result));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
