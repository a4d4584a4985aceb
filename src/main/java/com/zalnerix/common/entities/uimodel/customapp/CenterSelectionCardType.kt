/*
 * Maps integer ids to card kinds; getType throws on unknown ids.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class CenterSelectionCardType(val id: Int) {
    MAIN(1),
    SECUNDARY(2);

    companion object {
        fun getType(id: Int) = entries.first { it.id == id }
    }
}
