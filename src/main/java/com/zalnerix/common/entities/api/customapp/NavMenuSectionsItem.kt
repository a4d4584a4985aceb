/*
 * Holds a string id, optional name, integer menu, order and type, plus two flags.
 */
package com.zalnerix.common.entities.api.customapp

data class NavMenuSectionsItem(
    val id: String,
    val menu: Int,
    val name: String?,
    val order: Int,
    val type: Int,
    val isActive: Boolean,
    val isVisible: Boolean
)
