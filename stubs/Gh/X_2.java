// Bridge: shrunk name for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow factory); hands on to it.
package Gh;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class X_2 {
    public static <T> MutableStateFlow<T> c(T value) { return StateFlowKt.MutableStateFlow(value); }
}
