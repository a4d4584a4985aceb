/*
 * Describes a room by id and name; capacity and description may be null.
 */
package com.zalnerix.common.entities.api.services

data class Room(
	val id:String,
	val room:String,
	val capacity:Int?,
	val description:String?
)
