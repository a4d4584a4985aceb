/*
 * Carries only an optional image name, which stays null unless given.
 */
package com.zalnerix.common.entities.api.customapp

data class SaveImageRequest(
    val name: String? = null,
)
