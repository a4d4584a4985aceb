/*
 * Single-field holder carrying one free-text observation as a string.
 */
package com.zalnerix.common.entities.api.training.calendar

data class ObservationsData(
    val observation: String
)
