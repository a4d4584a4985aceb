// Bridge: invented name for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow; hands on to it.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolders {
    private StateHolders() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
