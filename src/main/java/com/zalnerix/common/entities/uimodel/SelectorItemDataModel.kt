/*
 * Mutable state for one selector row, starting unselected with no title or subtitle.
 */
package com.zalnerix.common.entities.uimodel

data class SelectorItemDataModel(
    var id: String,
    var title: String? = null,
    var subtitle: String? = null,
    var selected: Boolean = false
)
