/*
 * Wraps an AggregateRecordsResponse receiver as a one-argument function over AggregationType. The
 * index picks the reflective name and signature given to FunctionReferenceImpl (getDataOrigins for
 * 1, get otherwise) and the call made in invoke.
 */
package app.health

import android.health.connect.AggregateRecordsResponse
import android.health.connect.datatypes.AggregationType
import kotlin.jvm.internal.FunctionReferenceImpl

class AggregationFunctionReference(
    @JvmField val index: Int,
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    AggregateRecordsResponse::class.java,
    if (index != 1) "get" else "getDataOrigins",
    if (index != 1) "get(Landroid/health/connect/datatypes/AggregationType;)Ljava/lang/Object;"
    else "getDataOrigins(Landroid/health/connect/datatypes/AggregationType;)Ljava/util/Set;",
    0,
), Function1<AggregationType<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AggregationType<*>): Any? {
        // Index 0 returns the aggregated value from get; any other index returns the Set from
        // getDataOrigins.
        when (index) {
            0 -> {
                return (receiver as AggregateRecordsResponse<Any>).get(p1 as AggregationType<Any>)
            }
            else -> {
                return (receiver as AggregateRecordsResponse<Any>).getDataOrigins(p1 as AggregationType<Any>)
            }
        }
    }
}
