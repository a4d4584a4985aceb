/*
 * Pairs an optional display name with a required progress option type.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ProgressProfileOptions(
    var name: String? = null,
    var type: ProgressProfileOptionsType
)
