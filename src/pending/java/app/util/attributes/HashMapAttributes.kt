/*
 * Attribute storage whose backing map is chosen by mode, with a computeIfAbsent that builds a
 * value only when the key is missing.
 */
package app.util.attributes

import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
internal class HashMapAttributes(private val mode: Int) : Attributes() {

    // Mode 1 keeps a plain HashMap, every other mode a ConcurrentHashMap.
    private val storage: AbstractMap<AttributeKey<*>, Any> = if (mode != 1) {
        ConcurrentHashMap()
    } else {
        HashMap<AttributeKey<*>, Any>()
    }

    override val map: AbstractMap<AttributeKey<*>, Any>
        get() = storage

    /**
     * Returns the stored value for key, calling block only on a miss.
     */
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        return when (mode) {
            0 -> {
                val concurrentMap = storage as ConcurrentHashMap<AttributeKey<*>, Any>
                // Under contention putIfAbsent keeps whichever value landed first and returns it,
                // so callers get the same object even if block ran twice.
                concurrentMap[key] ?: block().let { concurrentMap.putIfAbsent(key, it) ?: it }
            }
            else -> map[key] ?: block().let { map.put(key, it) ?: it }
        } as T
    }
}
