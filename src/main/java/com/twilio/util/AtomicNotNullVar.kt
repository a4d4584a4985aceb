/*
 * Property delegate that keeps a non-null value in an atomic reference; reading it before the
 * first assignment throws.
 */
package com.twilio.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.atomicfu.atomic

internal class AtomicNotNullVar<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? by atomic<T?>(null)

    /**
     * checkNotNull throws IllegalStateException naming the property while nothing is set.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        checkNotNull(value) {
            "Property ${property.name} should be initialized before get."
        }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
