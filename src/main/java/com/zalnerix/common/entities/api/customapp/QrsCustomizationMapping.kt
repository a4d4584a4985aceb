package com.zalnerix.common.entities.api.customapp

import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType

/** The QR screen's tabs: the custom app's active and visible QR entries, in order. */
fun QrsCustomizationData.toQRCustomTabMenu(): List<QRCustomTabMenu> =
    filter { it.isActive != false && it.isVisible != false }.sortedBy { it.order ?: 0 }.map {
        QRCustomTabMenu(
            id = it.id ?: "",
            type = QrMenuCustomizationType.getType(it.type),
            name = it.name ?: "",
            title = it.title ?: "",
            description = it.description ?: "",
            order = it.order ?: 0,
        )
    }
