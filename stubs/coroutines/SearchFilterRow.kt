// Bridge: invented name for kotlinx.coroutines.Job as a coroutine context element; getParent = Job.parent.
package coroutines

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

typealias SearchFilterRow = Job

@OptIn(ExperimentalCoroutinesApi::class)
fun Job.getParent(): Job? = parent
