/*
 * Continuation for HealthManager.stepE: on resume it saves the value in result, sets the sign bit
 * of label and calls stepE with null and itself; ids is not written here.
 */
package data.health;

import java.util.Set;

public final class SuspendStepEContinuation extends kh.c_2 {
    public final HealthManager owner;
    public Object result;
    public Set ids;
    public int label;

    public SuspendStepEContinuation(HealthManager healthManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = healthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepE(null,this);
    }
}
