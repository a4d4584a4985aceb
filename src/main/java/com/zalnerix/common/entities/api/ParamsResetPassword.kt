/*
 * Holds reset-password parameters; Gson maps user to the key "email", and idTgCustom may be null.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ParamsResetPassword(
  @SerializedName("email")
  val user: String,
  @SerializedName("idTgCustom")
  val idTgCustom: Long? = null
)
