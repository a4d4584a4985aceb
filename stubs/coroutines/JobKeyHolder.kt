// Bridge: invented name for kotlinx.coroutines.Job's context key (Job.Key).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object JobKeyHolder {
    val key: CoroutineContext.Key<*> = Job
}
