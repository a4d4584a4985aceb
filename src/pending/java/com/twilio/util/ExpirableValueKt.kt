/*
 * Property delegate whose value expires: each assignment stores the value and schedules a block on
 * a Timer bound to the given scope that sets it back to null after ttl.
 */
package com.twilio.util

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

internal fun <T> Delegates.expirableValue(scope: CoroutineScope, ttl: Duration) =
    object : ReadWriteProperty<Any?, T?> {
        private var value : T? = null
        private val timer = Timer(scope)
        override fun getValue(thisRef: Any?, property: KProperty<*>) = value

        // An assignment, null included, schedules another reset counted from this call.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            this.value = value
            timer.schedule(ttl) {
                this.value = null
            }
        }
    }
