/*
 * Holds a center's contact details; only facebook and instagram may be null, and they default to
 * null.
 */
package com.zalnerix.common.entities.api

data class ContactDetailsCenter(
    val email: String,
    val externalUrls: List<ExternalUrl>,
    val facebook: String? = null,
    val instagram: String? = null,
    val geolocation: Geolocation,
    val phone: String,
    val web: String
)
