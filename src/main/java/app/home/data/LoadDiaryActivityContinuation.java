/*
 * Keeps the suspended state of DiaryActivityLoader.loadDiaryActivity; on resumption it saves the
 * incoming result and re-runs that method with itself as the continuation.
 */
package app.home.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDiaryActivityContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Loader whose loadDiaryActivity call this continuation belongs to and re-enters.
     */
    public final DiaryActivityLoader this$0;

    public LoadDiaryActivityContinuation(DiaryActivityLoader diaryActivityLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = diaryActivityLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDiaryActivity(this);
    }
}
