/*
 * Wraps the list of categories for a virtual class in one object.
 */
package com.zalnerix.common.entities.api

data class VirtualClassDboItem(
    val categories: ArrayList<Category>
)
