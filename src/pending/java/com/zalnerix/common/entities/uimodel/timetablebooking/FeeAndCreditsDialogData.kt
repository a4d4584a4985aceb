/*
 * Holds a title, message and error code for a dialog, with optional actionFee and actionCredits
 * strings and an optional FeeAndCreditsListener.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import app.dialogs.FeeAndCreditsListener

data class FeeAndCreditsDialogData(
    var title: String,
    var message: String?,
    var errorCode: Int,
    var actionFee: String? = null,
    var actionCredits: String? = null,
    var listener: FeeAndCreditsListener? = null
)
