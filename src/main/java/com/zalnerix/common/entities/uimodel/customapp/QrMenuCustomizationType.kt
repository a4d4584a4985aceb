/*
 * Maps numeric QR menu ids to menu kinds, falling back to UNKNOWN.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class QrMenuCustomizationType(
    val id: Int
) {
    READER(1),
    OWN(2),
    FACEID(3),
    SOCIOPLUS(4),
    POLIWIN(5),
    UNKNOWN(-1);


    companion object {
        fun getType(integer: Int?): QrMenuCustomizationType {
            return try {
                QrMenuCustomizationType.entries.first {
                    // A null integer matches no entry, so first throws and the catch returns
                    // UNKNOWN, as it also does for an unlisted id such as 7.
                    integer?.let { type -> it.id == type } ?: false
                }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
