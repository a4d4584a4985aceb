/*
 * Describes one QR menu entry: its id, kind, display texts and sort position.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class QRCustomTabMenu(
    val id: String,
    val type: QrMenuCustomizationType,
    val name: String,
    val title: String,
    val description: String,
    val order: Int
)
