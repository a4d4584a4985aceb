/*
 * Maps numeric ids to PRIMARY, SECUNDARY or UNKNOWN menu types.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class NavCustomMenuType(val id: Int) {
    PRIMARY(1),
    SECUNDARY(2),
    UNKNOWN(-1);

    companion object {
        fun getType(value: Int): NavCustomMenuType {
            return try {
                // No match throws, and the catch turns that into UNKNOWN, so getType(3) returns
                // UNKNOWN.
                entries.first { it.id == value }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
