/*
 * Groups a title, subtitle, message, button text and an InfoDataListener into one mutable
 * Serializable data class, with every field defaulting to null.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.dialogs.InfoDataListener
import java.io.Serializable

data class InfoDataModel(
    var title: String? = null,
    var subtitle: String? = null,
    var message: String? = null,
    var textButton: String? = null,
    var listener: InfoDataListener? = null
) : Serializable
