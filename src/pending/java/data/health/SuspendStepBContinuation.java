/*
 * Continuation for HealthManager.stepB: unlike the other step continuations, it puts the resumed
 * value in secondResult, then sets the sign bit of label and calls stepB with itself. firstResult,
 * receiver and the two Instant fields are not touched here.
 */
package data.health;

import java.time.Instant;

public final class SuspendStepBContinuation extends kh.c_2 {
    public final HealthManager owner;
    public HealthManager receiver;
    public Object firstResult;
    public Object secondResult;
    public Instant startInstant;
    public Instant endInstant;
    public int label;

    public SuspendStepBContinuation(HealthManager healthManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = healthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepB(this);
    }
}
