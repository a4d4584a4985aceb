/*
 * Holds a category's id, name and color; only urlImage may be null.
 */
package com.zalnerix.common.entities.api.services

data class CategoryServiceDto(
	val id: Int,
	val name: String,
	val color: String,
	val urlImage: String?
)
