/*
 * Holds the suspended state of ApiService.call. When ContinuationImpl resumes it, invokeSuspend
 * stores the result, sets the top bit of flags and calls call again with itself as continuation.
 */
package diet.api.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public int savedValue;
    public final ApiService service;

    public ApiServiceCallContinuation(ApiService service, Continuation<Object> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return service.call(null, this);
    }
}
