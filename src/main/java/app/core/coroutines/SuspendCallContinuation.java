/*
 * Continuation for a suspending call to UniqueIdDeviceRepository.run. When it is resumed,
 * invokeSuspend stores the delivered value in result and calls run again, passing this same
 * object, so run receives its own continuation back.
 */
package app.core.coroutines;

import kotlin.coroutines.Continuation;

import kh.c_2;

public final class SuspendCallContinuation extends c_2 {
    public Object result;
    /**
     * State word that run reads and writes; the sign bit is set on resumption as described below.
     */
    public int label;
    public UniqueIdDeviceRepository savedRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public SuspendCallContinuation(UniqueIdDeviceRepository uniqueIdDeviceRepository, Continuation continuation) {
        super(continuation);
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the continuation as resumed so the suspend function reuses it
        label |= Integer.MIN_VALUE;
        return uniqueIdDeviceRepository.run(this);
    }
}
