/*
 * Immutable value for one scale entry, identified by idScaleBorg and tied to a center, language
 * and difficulty.
 */
package com.zalnerix.common.entities.api.obsalin

data class ScaleBorg(
    val idCenter: Int,
    val idLanguage : Int,
    val idPrimaryScaleBorg: Int,
    val idScaleBorg : Int,
    val idScaleDifficulty : Int,
    val isEditable : Boolean,
    val pictureName: String,
    val pictureUrl : String,
    val scaleBorg : String,
    val tag : String
)
