// Bridge: invented name for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow; hands on to it.
package app.common.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
