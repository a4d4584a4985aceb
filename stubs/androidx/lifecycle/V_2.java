// Bridge: shrunk name of androidx.lifecycle.ViewModelKt; f = getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class V_2 {
    private V_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
