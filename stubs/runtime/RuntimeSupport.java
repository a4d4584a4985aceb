// Bridge: invented name for kotlinx.coroutines.BuildersKt; hands on to it.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // launch$default's mask: bit 1 takes the default context, bit 2 the default start.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
