/*
 * Describes an objective with its center, family, language and Borg-scale ids; only the two
 * picture URLs are nullable and may be left out.
 */
package com.zalnerix.common.entities.api.obsalin

data class Objective(
    val backgroundPictureUrl: String? = null,
    val description: String,
    val descriptionTag: String,
    val idCenter: Int,
    val idFamily: Int,
    val idLanguage: Int,
    val idObjective: Int,
    val idPrimaryObjective: Int,
    val idScaleBorg: Int,
    val isEditable: Boolean,
    val objective: String,
    val pictureName: String,
    val pictureUrl: String? = null,
    val scaleBorg: String,
    val tag: String,
) {
    // Prefers the background picture, falling back to the regular picture.
    val urlPhoto: String?
        get() = backgroundPictureUrl ?: pictureUrl
}
