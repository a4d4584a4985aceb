/*
 * Hands each collector a wrapper, so every source value passes through one transformation step
 * before reaching it.
 */
package app.content

import collectors.StatefulFlowCollector
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that runs every value of [source] through the collector step chosen by [caseId].
 */
class MappingFlow(
    val source: Flow<Any?>,
    val caseId: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            in 0..7 -> {
                source.collect(
                    collector = FilterCollector(downstream = collector, caseId = caseId),
                )
            }

            else -> {
                // Any other id uses StatefulFlowCollector with a fixed 7 and a v_2 created on each
                // collect call, so each collection gets its own instance.
                val ref = v_2()
                source.collect(StatefulFlowCollector(collector, 7, ref))
            }
        }
    }
}
