/*
 * Thread-safe read-only Map whose contents sit in one atomic reference to a snapshot map. Every
 * write copies the current snapshot, changes the copy and installs it with compareAndSet, retrying
 * when another writer got in first. Reads use whichever snapshot is current, so maps returned by
 * entries, keys, values or clear are not changed by later writes.
 */
package com.twilio.util

import kotlinx.atomicfu.atomic

internal class CopyOnWriteMap<K : Any, V : Any>(initWith: Map<K, V> = emptyMap()) : Map<K, V> {
    @PublishedApi
    internal val map = atomic(initWith.toMap())

    // Swaps in an empty map and returns the previous contents
    fun clear(): Map<K, V> = map.getAndSet(mapOf())

    inline fun putIfAbsent(key: K, getValue: () -> V): V? {
        var newValue: V? = null
        do {
            val curState = map.value
            // An existing key returns null without calling getValue; a successful insert returns
            // the new value.
            if (curState.containsKey(key)) return null
            // The value is computed at most once, even when the update is retried
            if (newValue == null) newValue = getValue()
            val newState = curState.toMutableMap()
            newState[key] = newValue
        } while (!map.compareAndSet(curState, newState))
        return newValue
    }

    operator fun set(key: K, value: V): V? = put(key, value)

    override val size: Int
        get() = map.value.size

    override fun containsKey(key: K): Boolean {
        return map.value.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.value.containsValue(value)
    }

    override fun get(key: K): V? {
        return map.value[key]
    }

    override fun isEmpty(): Boolean = map.value.isEmpty()

    override val entries: Set<Map.Entry<K, V>>
        get() = map.value.entries

    override val keys: Set<K>
        get() = map.value.keys

    override val values: Collection<V>
        get() = map.value.values

    fun remove(key: K): V? {
        var curState: Map<K, V>
        var newState: MutableMap<K, V>
        var result: V?
        do {
            curState = map.value
            // An absent key returns null without copying or writing anything.
            if (!curState.containsKey(key)) return null
            newState = curState.toMutableMap()
            result = newState.remove(key)
        } while (!map.compareAndSet(curState, newState))

        return result
    }

    fun put(
        key: K,
        value: V
    ): V? {
        var curState: Map<K, V>
        var newState: MutableMap<K, V>
        var result: V?
        do {
            curState = map.value
            newState = curState.toMutableMap()
            // result is the previous value, or null when the key was new, e.g. the first put on an
            // empty map returns null.
            result = newState.put(key, value)
        } while (!map.compareAndSet(curState, newState))

        return result
    }
}
