/*
 * Maps integer ids to the two activity kinds.
 */
package com.zalnerix.common.entities.uimodel.activity

enum class ActivityType(val id: Int) {
    SPORTS(0),
    CLASSES(1);

    companion object {
        /**
         * Returns the first entry whose id matches, e.g. getType(1) gives CLASSES; any id other
         * than 0 or 1 throws NoSuchElementException.
         */
        fun getType(id: Int) = entries.first { it.id == id }
    }
}
