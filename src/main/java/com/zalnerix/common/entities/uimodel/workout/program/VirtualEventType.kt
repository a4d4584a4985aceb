package com.zalnerix.common.entities.uimodel.workout.program

enum class VirtualEventType(val id: Int) {
    CATALOG(1),
    LIVE(2);

    companion object {
        // Falls back to CATALOG when no entry matches the id
        fun getType(id: Int): VirtualEventType = try {
            // first throws NoSuchElementException for an unknown id, which the catch turns into
            // CATALOG.
            values().first { it.id == id }
        } catch (e: Exception) {
            CATALOG
        }
    }
}
