/*
 * Continuation object for MachinesRepository.loadMachine. When resumed, it stores the result, sets
 * the top bit of label with Integer.MIN_VALUE, and re-enters loadMachine with a null argument and
 * itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class SuspendBContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final MachinesRepository owner;

    public SuspendBContinuation(MachinesRepository machinesRepository, Continuation continuation) {
        super(continuation);
        this.owner = machinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMachine(null, this);
    }
}
