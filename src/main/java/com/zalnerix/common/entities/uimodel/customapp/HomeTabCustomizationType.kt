/*
 * Maps integer ids to home tab kinds; getType throws on unknown ids.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeTabCustomizationType(val id: Int) {
    DIARY(1), TRAINING(2), BODY_COMPOSITION(3), DIET(4), REWARDS(5), HEALTH(6);

    companion object {
        fun getType(id: Int) = entries.first { it.id == id }
    }
}
