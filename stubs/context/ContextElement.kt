// Bridge: invented name for kotlin.coroutines.CoroutineContext.Element; getKey = its key (typed so that
// CoroutineContext.get takes it).
package context

import kotlin.coroutines.CoroutineContext

typealias ContextElement = CoroutineContext.Element

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.Element.getKey(): CoroutineContext.Key<CoroutineContext.Element> = key as CoroutineContext.Key<CoroutineContext.Element>
