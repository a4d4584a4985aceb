/*
 * Immutable pair of a device id string and a device model string.
 */
package com.zalnerix.common.entities.api

data class DeviceIdentity(val deviceId: String, val deviceModel: String)
