/*
 * Parcelable summary of an incoming message: sender name, last text, sender and origin identities,
 * optional media.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMessage (
    val name: String,
    val lastMessage : String ,
    val identitySender: String,
    val identityOrigin : String,
    val media : String? = null
): Parcelable
