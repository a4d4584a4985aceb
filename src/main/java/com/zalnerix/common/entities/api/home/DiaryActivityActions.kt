/*
 * Maps numeric action ids to diary activity kinds.
 */
package com.zalnerix.common.entities.api.home

enum class DiaryActivityActions(val id: Int) {
    SERVICE(1),
    INDUCTION_TASK(2),
    ACTIVITY(3),
    ACTIVITY_TO_WEB(4),
    VIDEO_CALL_DIARY(5),
    ACTIVITY_WAIT_QUEUE(6);

    companion object {
        fun getType(id: Int): DiaryActivityActions {
            // Any unmatched id falls back to SERVICE, e.g. getType(9) returns SERVICE.
            return entries.firstOrNull { it.id == id } ?: SERVICE
        }
    }
}
