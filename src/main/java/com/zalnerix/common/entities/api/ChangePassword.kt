/*
 * Holds a single ApiResponse in the property d, with no other fields.
 */
package com.zalnerix.common.entities.api

data class ChangePassword(


    val d: ApiResponse,




    )
