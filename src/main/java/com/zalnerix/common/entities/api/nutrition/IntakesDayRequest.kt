/*
 * Bundles an access token, a DateData date and a centre id into one request.
 */
package com.zalnerix.common.entities.api.nutrition

import com.zalnerix.common.entities.api.DateData

data class IntakesDayRequest(
    val accessToken: String,
    val fecha: DateData,
    val idCentro: Int
)
