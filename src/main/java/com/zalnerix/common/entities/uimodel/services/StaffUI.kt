/*
 * Staff entry in which only isSelected is mutable, so selection can change in place while the id,
 * name and photo URL stay fixed.
 */
package com.zalnerix.common.entities.uimodel.services

data class StaffUI(
    val idStaff: String,
    val staffName: String,
    val urlPhoto: String,
    var isSelected: Boolean,
)
