/*
 * Holds a person's profile data, with gender stored as an Int and measurements nested.
 */
package com.zalnerix.common.entities.api

data class PersonalData(
  val birthdate: String,
  val email: String,
  val gender: Int,
  val id: Int,
  val lastName: String,
  val measurements: Measurements,
  val name: String
)
