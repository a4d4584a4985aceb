/*
 * Immutable pair of the packageAndroid and autologinUrl strings, with no defaults.
 */
package com.zalnerix.common.entities.api

data class ExternalApp(val packageAndroid: String, val autologinUrl: String)
