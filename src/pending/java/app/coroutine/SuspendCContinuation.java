/*
 * Continuation object for MachinesRepository.updateMachine. When resumed, it stores the result,
 * sets the top bit of label with Integer.MIN_VALUE, and re-enters updateMachine with two null
 * arguments and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class SuspendCContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final MachinesRepository owner;

    public SuspendCContinuation(MachinesRepository machinesRepository, Continuation continuation) {
        super(continuation);
        this.owner = machinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMachine(null, null, this);
    }
}
