/*
 * Continuation for HealthManager.stepC: on resume it saves the value in result, sets the sign bit
 * of label and calls stepC with two nulls and itself.
 */
package data.health;

public final class SuspendStepCContinuation extends kh.c_2 {
    public final HealthManager owner;
    public Object result;
    public int label;

    public SuspendStepCContinuation(HealthManager healthManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = healthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepC(null, null, this);
    }
}
