/*
 * Continuation for HealthManager.stepA: on resume it saves the value in result, sets the sign bit
 * of label and calls stepA with itself.
 */
package data.health;

public final class SuspendStepAContinuation extends kh.c_2 {
    public final HealthManager owner;
    public Object result;
    public int label;

    public SuspendStepAContinuation(HealthManager healthManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = healthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepA(this);
    }
}
