/*
 * Holds an enter and an exit transition, a float progress state starting at 0, and a replaceable
 * StateHolder created with (true, INITIAL).
 */
package animation;

import runtime.ComposableSingletons;
import state.MutableFloatState;

public final class TransitionHolder {
    public final EnterTransition transitionData;
    public final ExitTransition exitData;
    public final MutableFloatState progress;
    /**
     * Unlike the other fields this one is not final, so it can be swapped after construction.
     */
    public StateHolder stateHolder;

    public TransitionHolder(EnterTransition transitionData, ExitTransition exitData) {
        StateHolderMode mode = StateHolderMode.INITIAL;
        StateHolder holder = new StateHolder(true, mode);
        this.transitionData = transitionData;
        this.exitData = exitData;
        this.progress = ComposableSingletons.floatState(0.0f);
        this.stateHolder = holder;
    }
}
