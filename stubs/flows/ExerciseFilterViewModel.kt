// Bridge: invented name for the part of kotlinx.coroutines.flow.internal.SafeCollector that its context
// check reads (collectContext, the collector's coroutine context); SafeCollector is internal to kotlinx, so
// this names only that member.
package flows

import kotlin.coroutines.CoroutineContext

interface ExerciseFilterViewModel {
    val collectContext: CoroutineContext
}
