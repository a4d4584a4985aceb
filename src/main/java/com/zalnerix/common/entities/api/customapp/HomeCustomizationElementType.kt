/*
 * Maps integer ids 1 to 4 onto the four enum constants.
 */
package com.zalnerix.common.entities.api.customapp

enum class HomeCustomizationElementType(val id: Int) {
    Button(1),
    Thumbnail(2),
    SubSection(3),
    DataSection(4);

    companion object {
        fun getType(id: Int): HomeCustomizationElementType? {
            // Scans constants in declaration order, returning the first matching id; 3 gives
            // SubSection.
            values().forEach { option ->
                if (option.id == id) {
                    return option
                }
            }
            // Unmatched ids such as 0 or 5 yield null instead of throwing.
            return null
        }
    }

}
