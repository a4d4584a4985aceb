/*
 * Holds one center contact: a required TypeContact and nullable details; only facebook and
 * instagram are immutable.
 */
package com.zalnerix.common.entities.api

data class CenterContactData(
    var typeContact: TypeContact,
    var phoneNumber: String? = null,
    var email: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var name: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    var urlSite: String? = null,
)
