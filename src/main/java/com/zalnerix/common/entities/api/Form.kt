/*
 * Mutable form with translations, blocks and optional name; completedOn is nullable and read-only.
 */
package com.zalnerix.common.entities.api

data class Form(
    var id: Int,
    var idStaff: Int,
    var translations: ArrayList<Translation>,
    var name: String? = null,
    var blocks: ArrayList<Block>,
    val completedOn: String? = null,
)
