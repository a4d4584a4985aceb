/*
 * Latitude and longitude kept as strings, so arithmetic needs parsing first.
 */
package com.zalnerix.common.entities.api

data class Geolocation(val latitude: String, val longitude: String)
