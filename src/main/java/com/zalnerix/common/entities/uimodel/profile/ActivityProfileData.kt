/*
 * Mutable profile activity record; text fields default to null, validate to false.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ActivityProfileData(
    var name: String? = null,
    var date: String? = null,
    var info: String? = null,
    var validate: Boolean = false
)
