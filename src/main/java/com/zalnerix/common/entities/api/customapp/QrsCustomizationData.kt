package com.zalnerix.common.entities.api.customapp

/** "qrs" of the custom app: the QR menu entries (a JSON array). */
class QrsCustomizationData : ArrayList<QrCustomizationItem>()
