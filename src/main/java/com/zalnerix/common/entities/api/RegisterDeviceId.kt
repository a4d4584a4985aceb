/*
 * Holds a single device identifier string as its only property.
 */
package com.zalnerix.common.entities.api

data class RegisterDeviceId(
    var idDevice: String
)
