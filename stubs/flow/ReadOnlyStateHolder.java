// Bridge: invented name for kotlinx.coroutines.flow.ReadonlyStateFlow (not public), the read-only view
// that FlowKt.asStateFlow gives of a MutableStateFlow; hands every call on to it.
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyStateHolder<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public ReadOnlyStateHolder(MutableStateFlow<T> source) {
        this.flow = FlowKt.asStateFlow(source);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw parameters: this one method overrides both Flow.collect and SharedFlow.collect.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
