/*
 * Carries a single password, which Gson reads and writes under the key "password".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class Password(
  @SerializedName("password")
  val password: String
)
