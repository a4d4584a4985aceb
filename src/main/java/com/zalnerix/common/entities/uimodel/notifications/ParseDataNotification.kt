/*
 * Parcelable notification data: push id and type are required, while sender, origin and media
 * default to null.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParseDataNotification(
    val idPush: Int,
    val type: Int,
    val identitySender: String? = null,
    val identityOrigin: String? = null,
    val media: String? = null,
) : Parcelable
